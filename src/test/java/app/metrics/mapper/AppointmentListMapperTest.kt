/*
 * Checks that appointment records map to models with fractional seconds dropped and counts kept.
 * It then checks that those models become zoned list items, sorted newest start first.
 */
package app.metrics.mapper

import com.mindbodyonline.fitmetrix.api.model.performancemetricsv2.AppointmentWithMetrics
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class AppointmentListMapperTest {
    @Test
    fun appointmentsNewestFirstInTheZone() {
        val venues = listOf(
            AppointmentWithMetrics(1, null, "2026-03-01T09:00:00.123", "2026-03-01T10:00:00.5", "60", "Coach", null, 1, 2),
            AppointmentWithMetrics(2, null, "2026-03-02T09:00:00", "2026-03-02T09:45:00", "45", null, null, 0, 0),
        ).map { it.toAppointmentModel(31) }
        // The record's last two values, 1 and 2, become the late-cancel and no-show counts, and
        // site 31 is widened to Long.
        assertEquals(listOf("2026-03-01T09:00:00", "2026-03-01T10:00:00", 31L, 1, 2),
            venues[0].run { listOf(startDateTime, endDateTime, siteId, visitCounts.lateCancelCount, visitCounts.noShowCount) })

        val tokyo = venues.toZonedItems("Asia/Tokyo")
        assertEquals(listOf(2L, 1L), tokyo.map { it.id })
        assertEquals(LocalDateTime.of(2026, 3, 2, 9, 0).atZone(ZoneId.of("Asia/Tokyo")), tokyo[0].startTime)
        // Duration "45" gains " min", a null artist becomes an empty string, and rating defaults
        // to 0.0.
        assertEquals(listOf("45 min", "", "Coach", 0.0), listOf(tokyo[0].duration, tokyo[0].artist, tokyo[1].artist, tokyo[1].rating))
        // A null zone falls back to the system default.
        assertEquals(ZoneId.systemDefault(), venues.toZonedItems(null)[1].startTime.zone)
    }
}
