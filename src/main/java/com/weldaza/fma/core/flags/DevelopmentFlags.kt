package com.weldaza.fma.core.flags

/**
 * Features still in development; each is off unless set.
 */
enum class DevelopmentFlags(var isEnabled: Boolean = false) {
    LOCATION_GATED_CONSUMER_CHECK_IN,
}
