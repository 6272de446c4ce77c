/*
 * Cached site membership, with its type, status and role kept as raw values.
 */
package com.weldaza.fma.core.data.cache.entities

data class SiteMembershipEntity(
    val id: Long,
    val type: Int,
    val status: String,
    val errorMessage: String?,
    val memberRole: Long,
)
