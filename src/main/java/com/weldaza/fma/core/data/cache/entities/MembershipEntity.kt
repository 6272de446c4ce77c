/*
 * Value holder for one cached membership; its dates stay as raw strings and created and modified
 * stay as raw Long values, so callers parse them.
 */
package com.weldaza.fma.core.data.cache.entities

data class MembershipEntity(
    val id: Long,
    val siteId: Int,
    val name: String,
    val visits: Int,
    val limit: Int,
    val autoRenew: Boolean,
    val expireDateString: String,
    val activatedDateString: String,
    val paymentDateString: String,
    val isActive: Boolean,
    val statusCode: Int,
    val status: String,
    val membershipType: String,
    val created: Long,
    val modified: Long,
    val userId: String,
)
