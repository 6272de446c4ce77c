/*
 * Value holder for a client's locale, time zone, currency and metric setting, all strings.
 */
package com.weldaza.fma.core.data.cache.entities

data class SettingsEntity(
    val clientId: String,
    val locale: String,
    val timeZone: String,
    val currency: String,
    val metric: String,
)
