/*
 * Value holder for one location with contact details, site and location ids, coordinates and an
 * active flag.
 */
package com.weldaza.fma.core.data.cache.entities

data class ProfileLocationEntity(
    val id: Int,
    val name: String,
    val description: String,
    val website: String,
    val phone: String,
    val email: String,
    val siteId: Int,
    val locationId: Int,
    val latitude: Double,
    val longitude: Double,
    val isActive: Boolean,
)
