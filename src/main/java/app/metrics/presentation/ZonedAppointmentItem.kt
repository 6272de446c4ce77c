package app.metrics.presentation

import app.metrics.model.VisitCounts
import java.time.ZonedDateTime

/** A performance-tracked appointment as the metrics list shows it, its start in the viewer's zone. */
data class ZonedAppointmentItem(
    val id: Long,
    val artist: String,
    val primaryText: String,
    val secondaryText: String,
    val duration: String,
    val rating: Double,
    val totalReviews: Int,
    val score: Int,
    val players: Int,
    val waitlistCount: Int,
    val startTime: ZonedDateTime,
    val siteId: Long,
    val visitCounts: VisitCounts,
    val extendedDuration: Double,
    val attendance: Double,
    val timeRange: String,
)
