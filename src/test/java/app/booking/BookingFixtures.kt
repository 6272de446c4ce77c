/*
 * Builds shared data for the booking tests: a Los Angeles zone, a fixed start time, one staff
 * member, one studio and two visit factories. classVisit returns a class visit whose end is the
 * start plus the given number of minutes.
 */
package app.booking

import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.pickaspot.domain.SpotReservation
import com.weldaza.fma.feature.profile.presentation.RatingState
import java.time.ZoneId
import java.time.ZonedDateTime

val LA: ZoneId = ZoneId.of("America/Los_Angeles")
val START: ZonedDateTime = ZonedDateTime.of(2030, 1, 7, 18, 0, 0, 0, LA)
val ANA = StaffEntity(id = 7L, firstName = "Ana", lastName = "Lee", imageUrl = "https://img/ana.png")
val STUDIO = LocationInfo(3, 12, 99L, "Main Studio", Address("1 Main St", "", "Palo Alto", "CA", "94301"), "555-0100", "https://svathletics.example", LA)

fun classVisit(minutes: Long = 45) = Visit(
    programType = ProgramType.CLASS,
    name = "Spin",
    description = "Indoor cycling",
    siteVisitId = 501L,
    dateTime = ScheduleTime.TimeRange(START, START.plusMinutes(minutes)),
    location = STUDIO,
    staffState = StaffRole.Substitute(ANA),
    maskStaff = false,
    details = BookingItem.ClassItem(
        ClassVisitDetailsEntity(
            11L, 12L, false, true, Waitlisting.Waitlist(WaitlistEntity(3)), 4, 4.5f,
            CancellabilityStatus.OK, ContentFormatEntity.ClosedStatus("Closed"),
            spotReservation = SpotReservation("Bike 4", "B4", "Spot held", SpotReservation.Status.CONFIRMED, 4, "17:55")
        )
    ),
    ratingState = RatingState.Form
)

/**
 * Starts from classVisit(75), so the range runs from START to 75 minutes later. It replaces the
 * type, name, staff state, details and rating state and keeps the location, description and visit
 * id.
 */
fun appointmentVisit() = classVisit(75).copy(
    programType = ProgramType.APPOINTMENT,
    name = "Massage",
    staffState = StaffRole.Named(ANA),
    details = BookingItem.AppointmentItem(AppointmentDetailsEntity(0, 77L, CancellabilityStatus.OK, "")),
    ratingState = RatingState.Idle
)
