/*
 * Builds a cache entity for a family account. Its id joins the string forms of the linked user id
 * and member role with no separator.
 */
package app.mapping

import com.weldaza.fma.core.data.cache.entities.FamilyAccountEntity
import com.weldaza.fma.feature.familyaccounts.domain.FamilyAccount

fun FamilyAccount.toFamilyAccountEntity() =
    FamilyAccountEntity(

        // Two part keys
        id = "$linkedUserId$memberRole",

        // Linked user reference details
        linkedUserId = linkedUserId.value,
        membershipId = membershipId.value,
        memberRole = memberRole.id
    )
