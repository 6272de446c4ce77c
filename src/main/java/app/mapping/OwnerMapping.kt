package app.mapping

import app.booking.OwnerInfo
import com.weldaza.fma.core.data.cache.entities.OwnerEntity

/**
 * Utility extension function to map owner information into an entity
 *
 * @param ownerId [Int]
 */
fun OwnerInfo.toOwnerEntity(
    ownerId: Int
) = OwnerEntity(
    id = ownerId,
    ownerImageUrl = imageUrl ?: "",
    ownerName = name ?: ""
)
