// Stand-in for the maker's Pick-a-Spot SDK type com.mindbodyonline.pickaspot.domain.SpotReservation (not served).
package com.mindbodyonline.pickaspot.domain

import java.io.Serializable

data class SpotReservation(
    val spotName: String,
    val spotCode: String,
    val bannerText: String,
    val status: Status,
    val spotIndex: Int,
    val spotTime: String
) : Serializable {
    enum class Status { CONFIRMED, PENDING }
}
