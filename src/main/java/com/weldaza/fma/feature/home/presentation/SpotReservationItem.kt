/*
 * A visit's spot reservation: None, or a reserved spot with its banner text.
 */
package com.weldaza.fma.feature.home.presentation

sealed class SpotReservationItem {
    object None : SpotReservationItem()
    data class Reserved(
        val spotName: String,
        val spotCode: String,
        val bannerText: String,
        val isConfirmed: Boolean
    ) : SpotReservationItem()
}
