/*
 * Formats java.time dates and times in the device's default locale, which is read again on every
 * call.
 */
package util

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

object DateFormatter {
    /**
     * Builds a new formatter on each call; an invalid pattern throws IllegalArgumentException.
     */
    fun formatDate(date: LocalDate, pattern: String): String =
        date.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

    fun formatDateTime(zonedDateTime: ZonedDateTime, pattern: String): String =
        zonedDateTime.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

    /** "6:00 PM" in the device locale, optionally followed by the zone's short name. */
    fun formatTime(zonedDateTime: ZonedDateTime, withTimeZone: Boolean): String {
        val time = zonedDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))
        // The zone's short name is taken at this instant, so daylight time shows as, for example,
        // PDT rather than PST.
        return if (withTimeZone) "$time ${ZoneFormatter.format(zonedDateTime.toInstant(), zonedDateTime.zone.id)}" else time
    }
}
