/*
 * A visit as a list item: an appointment or a class, with an optional rating and text.
 */
package com.weldaza.fma.feature.home.presentation

enum class VisitType {
    APPOINTMENT,
    CLASS
}

data class VisitItem(
    val id: Long?,
    val rating: Int?,
    val type: VisitType,
    val text: String?,
    val locationId: Long,
    val email: String?,
    val visitDataId: Long,
    val siteVisitId: Long,
    val name: String
)
