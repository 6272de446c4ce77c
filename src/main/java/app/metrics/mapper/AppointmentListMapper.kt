/*
 * Turns a list of Venue records into ZonedAppointmentItem rows for display. Each record's start
 * and end strings are parsed with one zone-bound formatter, and the status texts, duration and
 * time range are all derived from those two parsed times. Missing metric values become zero, and
 * the finished list is ordered with the latest start first.
 */
package app.metrics.mapper

import app.metrics.model.Venue
import app.metrics.presentation.ZonedAppointmentItem
import app.ui.mapper.TimeStatusResolver
import app.util.DateFormats
import app.util.DurationFormatter
import java.time.ZoneId
import java.time.ZonedDateTime

fun List<Venue>.toZonedItems(currentZoneId: String?): List<ZonedAppointmentItem> =
    map {
        val startDateTime: ZonedDateTime
        val endDateTime: ZonedDateTime

        // A null zone id means the device's default zone. Any other id goes through ZoneId.of,
        // which throws on an unknown or malformed id.
        val parsingFormatter = if(currentZoneId == null) {
            DateFormats.zonedDateTimeFormatter.withZone(ZoneId.systemDefault())
        } else {
            DateFormats.zonedDateTimeFormatter.withZone(ZoneId.of(currentZoneId))
        }

        // The override zone on the formatter is meant for text that does not name its own zone.
        // Text that does not match the DateFormats pattern makes parse throw, which aborts the
        // whole map call.
        startDateTime = ZonedDateTime.parse(it.startDateTime, parsingFormatter)
        endDateTime = ZonedDateTime.parse(it.endDateTime, parsingFormatter)


        // sortedByDescending is stable, so two items with the same start keep their input order.
        ZonedAppointmentItem(
            id = it.id ?: 0L,
            artist = it.notes ?: "",
            primaryText = TimeStatusResolver.primaryText(startDateTime),
            secondaryText = TimeStatusResolver.secondaryText(startDateTime),
            duration = DurationFormatter.formatDuration(startDateTime, endDateTime),
            rating = it.metrics?.details?.averagePace ?: 0.0,
            totalReviews = it.metrics?.details?.maxHeartRateGapTime ?: 0,
            score = it.metrics?.details?.averageHeartRate ?: 0,
            players = it.metrics?.details?.calories ?: 0,
            waitlistCount = it.metrics?.details?.maxHeartRate ?: 0,
            startTime =  startDateTime,
            siteId = it.siteId,
            visitCounts = it.visitCounts,
            extendedDuration = it.metrics?.details?.attendance ?: 0.0,
            attendance = it.metrics?.details?.distanceMeters ?: 0.0,
            timeRange = DurationFormatter.formatTimeRange(startDateTime, endDateTime, includeEndTime = true),
        )
    }.sortedByDescending { it.startTime }
