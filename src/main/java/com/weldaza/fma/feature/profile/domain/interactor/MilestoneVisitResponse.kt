/*
 * Holds visit milestone counts and the first visit, which may be null.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.Visit

data class MilestoneVisitResponse(
    val totalVisitCount: Int,
    val firstVisit: Visit?,
    val visitCountThisMonth: Int,
    val visitCountThisWeek: Int
)
