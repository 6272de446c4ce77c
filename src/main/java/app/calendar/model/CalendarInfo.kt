/*
 * A calendar's numeric id and name, as CalendarDataSource lists them.
 */
package app.calendar.model

public data class CalendarInfo(
    val id: Long,
    val name: String,
)
