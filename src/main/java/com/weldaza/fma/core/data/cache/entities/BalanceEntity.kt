/*
 * Cached balance per service category, site and user, with date.
 */
package com.weldaza.fma.core.data.cache.entities

data class BalanceEntity(
    val serviceCategoryName: String,
    val dateSeconds: Long,
    val value: Double,
    val siteId: String,
    val userId: String,
)
