package util

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object ZoneFormatter {
    /** The zone's short name at [instant], e.g. "PST". */
    fun format(instant: Instant, timeZoneId: String): String =
        DateTimeFormatter.ofPattern("zzz", Locale.getDefault()).withZone(ZoneId.of(timeZoneId)).format(instant)
}
