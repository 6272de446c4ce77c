/*
 * Value holder for one schedule tab; filterIds and link are nullable and may be absent.
 */
package com.weldaza.fma.core.data.cache.entities

data class ScheduleEntity(
    val id: Int,
    val name: String,
    val sortOrder: Int,
    val isClassesTab: Boolean,
    val isEnrollmentsTab: Boolean,
    val isAppointmentsTab: Boolean,
    val filterIds: List<Int>?,
    val link: String?,
)
