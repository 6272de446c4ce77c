package app.time

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** The date format of the dates the cache keeps as text. */
object DateFormatHolder {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
