package com.weldaza.fma.feature.notifications.presentation

/** A location whose notifications the member is subscribed to. */
data class NotificationLocation(val id: Long, val name: String)
