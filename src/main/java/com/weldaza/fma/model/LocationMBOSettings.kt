package com.weldaza.fma.model

/** The settings of a location's site that the booking screens read. */
data class LocationMBOSettings(
    val siteId: String,
    val studioLocale: String,
    val useRegionCurrency: Int,
    val studioCountryCode: String,
    val allowAppointmentEnabled: Boolean,
    val clientDocumentsEnabled: Boolean,
    val smsMessagesEnabled: Boolean,
)
