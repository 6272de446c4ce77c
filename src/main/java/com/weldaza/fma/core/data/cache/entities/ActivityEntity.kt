/*
 * Cached activity: id, type, and start date as number and text.
 */
package com.weldaza.fma.core.data.cache.entities

data class ActivityEntity(
    val id: Long,
    val startDate: Long,
    val type: String,
    val startDateString: String,
)
