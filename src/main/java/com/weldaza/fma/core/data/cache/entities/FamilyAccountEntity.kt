/*
 * Value holder linking an account id to a user, membership and role.
 */
package com.weldaza.fma.core.data.cache.entities

data class FamilyAccountEntity(
    val id: String,
    val linkedUserId: String,
    val membershipId: Long,
    val memberRole: Int,
)
