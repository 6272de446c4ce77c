/*
 * Builds a SessionEvent from a ClassSession. Only id, title, description, location, capacity,
 * status and the instructor name are copied; every other field gets a fixed placeholder.
 */
package app.ui.mapper

import app.booking.ClassSession
import app.events.SessionEvent
import app.events.SessionHost
import java.util.Date

/**
 * Start and end are both Date() taken at call time, so any span computed from them is about zero.
 * The instructor object carries only the name, in its middle argument.
 */
fun ClassSession.toSessionEvent(): SessionEvent =
    SessionEvent(
        id = id,
        mindBodyId = 0,
        name = title,
        imageUrlSmall = "",
        startDatetime = Date(),
        endDatetime = Date(),
        extraInfo = 0,
        description = description,
        websiteUrl = "",
        location = location,
        imageUrl = "",
        durationInMinutes = 0,
        classesBooked = 0,
        rating = 0f,
        capacity = capacity,
        instructor = SessionHost.Instructor(
            "",
            instructorName,
            ""
        ),
        status = status
    )
