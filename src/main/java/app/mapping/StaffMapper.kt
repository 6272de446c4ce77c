/*
 * Maps a staff record two ways: into a cache row for a given site, or into a domain Staff object,
 * either singly or for a whole list.
 */
package app.mapping

import app.booking.StaffEntity
import com.weldaza.fma.core.data.cache.entities.CacheStaffEntity
import com.mindbodyonline.domain.Staff

/**
 * Null email, image, gender and bio become empty strings, so the cache row holds no nulls;
 * sortOrder is stored as text.
 */
fun StaffEntity.toStaffEntity(siteId: String) = CacheStaffEntity(
    id = id,
    siteId = siteId,
    name = name,
    firstName = firstName,
    lastName = lastName,
    email = email ?: "",
    imageUrl = imageUrl ?: "",
    gender = gender ?: "",
    bio = bio ?: "",
    sortOrder = sortOrder.toString(),
    isAssistant = isAssistant,
    isReservationStaff = isReservationStaff,
    isAppointmentStaff = isAppointmentStaff,
)

/**
 * Inside apply, plain names resolve to the new Staff, so the receiver must be qualified as
 * this@toStaff; nullable fields pass through unchanged.
 */
fun StaffEntity.toStaff() = Staff().apply {
    id = this@toStaff.id
    firstName = this@toStaff.firstName
    lastName = this@toStaff.lastName
    imageUrl = this@toStaff.imageUrl
    bio = this@toStaff.bio
    email = this@toStaff.email
    gender = this@toStaff.gender
}

fun List<StaffEntity>.toStaffList() = map { it.toStaff() }
