/*
 * Maps an optional spot reservation to a display item: null gives None, and anything else gives
 * Reserved.
 */
package app.ui.mapper

import com.weldaza.fma.feature.home.presentation.SpotReservationItem
import com.mindbodyonline.pickaspot.domain.SpotReservation

fun SpotReservation?.toSpotReservationItem(): SpotReservationItem =
    when (this) {
        // isConfirmed is true only for status CONFIRMED; every other status yields an unconfirmed
        // Reserved item.
        null -> SpotReservationItem.None
        else -> SpotReservationItem.Reserved(
            spotName = spotName,
            spotCode = spotCode,
            bannerText = bannerText,
            isConfirmed = status == SpotReservation.Status.CONFIRMED
        )
    }
