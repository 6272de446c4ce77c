/*
 * A plain value holder for one cached staff record: identity, site, contact and profile text, sort
 * order, and three role flags.
 */
package com.weldaza.fma.core.data.cache.entities

data class CacheStaffEntity(
    val id: Long,
    val siteId: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val imageUrl: String,
    val gender: String,
    val bio: String,
    val sortOrder: String,
    val isAssistant: Boolean,
    val isReservationStaff: Boolean,
    val isAppointmentStaff: Boolean,
)
