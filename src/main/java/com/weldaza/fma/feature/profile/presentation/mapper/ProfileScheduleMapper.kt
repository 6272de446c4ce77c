/*
 * Turns a booking Visit into the text and state objects that the profile schedule list shows.
 * Small extension helpers each branch on the ScheduleTime variant: a TimeRange yields a date, a
 * time, a zone, a weekday and a duration, while a DateOnlySlot mostly yields empty strings or a
 * TBD label. toViewState and toDisplayModel call these helpers to build ScheduleItemState and
 * ScheduleItemModel. Spot reservation, waitlist and substitute data are read only from class
 * bookings; appointments fall back to null, zero or false.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import android.content.Context
import app.booking.ContentFormatEntity
import app.booking.ScheduleTime
import app.booking.StaffRole
import app.booking.Visit
import app.booking.BookingItem
import app.booking.Waitlisting
import app.ui.mapper.TimeStatusResolver
import state.ActionButtonState
import app.util.DateFormats
import util.DateFormatter
import app.util.DurationFormatter
import util.ZoneFormatter
import app.metrics.model.Venue
import com.weldaza.fma.feature.profile.presentation.ButtonState
import com.weldaza.fma.feature.profile.presentation.EmptyScheduleState
import com.weldaza.fma.feature.profile.presentation.RatingState
import com.weldaza.fma.feature.profile.presentation.ReservationInfo
import com.weldaza.fma.feature.profile.presentation.ScheduleItemModel
import com.weldaza.fma.feature.profile.presentation.ScheduleItemState
import com.weldaza.fma.feature.profile.presentation.ScheduleSection
import com.weldaza.siliconvalleyathletics.R
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Instructor attribution line for a visit row; empty when no staff is assigned.
 */
internal fun Visit.instructorLabel(context: Context): String = when (val state = staffState) {
    is StaffRole.Unassigned -> ""
    is StaffRole.Named -> context.getString(
        R.string.profile_schedule_visit_instructor,
        state.staff.fullName(),
    )
    is StaffRole.Substitute -> context.getString(
        R.string.profile_schedule_visit_instructor,
        state.staff.fullName(),
    )
    is StaffRole.Assistant -> context.getString(
        R.string.profile_schedule_visit_instructor,
        state.staff.fullName(),
    )
}

/**
 * Only class bookings carry venue metrics; any other booking kind gives null, which flows into
 * visitMetricsEntity in toViewState.
 */
internal fun Visit.getLocation(): Venue? = when (val item = details) {
    is BookingItem.ClassItem -> item.classDetails.visitMetricsEntity
    else -> null
}

/**
 * A TimeRange counts as upcoming until its end passes, so a class in progress is still upcoming. A
 * DateOnlySlot counts only from the day after today: a slot dated today returns false.
 */
internal fun Visit.isUpcoming(): Boolean = dateTime.let { dateTime ->
    when (dateTime) {
        is ScheduleTime.TimeRange -> dateTime.end.isAfter(ZonedDateTime.now())
        is ScheduleTime.DateOnlySlot -> dateTime.date.isAfter(LocalDate.now())
    }
}

/**
 * Both branches use the same date pattern; a TimeRange formats its start, and orEmpty turns a null
 * formatter result into an empty string.
 */
internal fun Visit.getDateText(): String = when (val dateTime = dateTime) {
    is ScheduleTime.DateOnlySlot -> DateFormatter.formatDate(
        date = dateTime.date,
        pattern = DateFormats.dateFormat(),
    )
    is ScheduleTime.TimeRange -> DateFormatter.formatDateTime(
        zonedDateTime = dateTime.start,
        pattern = DateFormats.dateFormat(),
    )
}.orEmpty()

/**
 * The formatted duration is wrapped in parentheses, and the flag is passed through as
 * isDescription. Date-only slots give an empty string rather than "()".
 */
internal fun Visit.getDurationText(isDurationDescription: Boolean = false) =
    when (val dateTime = dateTime) {
        is ScheduleTime.TimeRange ->
            "(${DurationFormatter.formatDuration(
                start = dateTime.start,
                end = dateTime.end,
                isDescription = isDurationDescription,
            )})"

        is ScheduleTime.DateOnlySlot -> null
    }.orEmpty()

internal fun Visit.getTimeRangeText(): String = when (val dateTime = dateTime) {
    is ScheduleTime.TimeRange -> DurationFormatter.formatTimeRange(
        start = dateTime.start,
        end = dateTime.end,
    )
    is ScheduleTime.DateOnlySlot -> ""
}

/**
 * Shows the start time without a zone suffix, because getZonedDateText supplies the zone
 * separately; date-only slots show the TBD resource text.
 */
internal fun Visit.getTimeText(context: Context): String =
    when (val dateTime = dateTime) {
        is ScheduleTime.TimeRange -> DateFormatter.formatTime(
            zonedDateTime = dateTime.start,
            withTimeZone = false,
        )
        is ScheduleTime.DateOnlySlot -> context.getString(R.string.enrollment_time_tbd)
    }.orEmpty()

/**
 * Only the start instant is passed, so the zone shown is the location's time zone id, not whatever
 * zone the start value carries.
 */
internal fun Visit.getZonedDateText(): String =
    when (val dateTime = dateTime) {
        is ScheduleTime.TimeRange -> ZoneFormatter.format(
            instant = dateTime.start.toInstant(),
            timeZoneId = location.timeZoneId.id,
        )
        is ScheduleTime.DateOnlySlot -> null
    }.orEmpty()

/**
 * The weekday name uses the device default locale in full form. Date-only slots give an empty
 * string even though they carry a date.
 */
internal fun Visit.getDayOfWeekName(): String = when (dateTime) {
    is ScheduleTime.TimeRange -> dateTime.start.dayOfWeek.getDisplayName(
        TextStyle.FULL,
        Locale.getDefault(),
    )
    is ScheduleTime.DateOnlySlot -> null
}.orEmpty()

/**
 * The description is always empty; only the title and the button label come from resources.
 */
internal fun ScheduleSection.Empty.toEmptyState(context: Context): EmptyScheduleState {
    val title = context.getString(R.string.schedule_empty_header)
    val description = ""
    val buttonLabel = context.getString(R.string.profile_schedule_upcoming_empty_button_action_label)
    val buttonAction = ButtonState.ButtonAction(buttonLabel)
    return EmptyScheduleState(title = title, description = description, buttonAction = buttonAction)
}

internal fun Visit.toViewState(context: Context): ScheduleItemState {
    // Only Open and Form states produce a button; None, Idle and Success all map to NoAction.
    val ratingAction = when (ratingState) {
        is RatingState.None -> ActionButtonState.NoAction
        is RatingState.Open -> ActionButtonState.OpenMapAction(context)
        is RatingState.Form -> ActionButtonState.OpenFormAction(context)
        is RatingState.Idle, is RatingState.Success -> ActionButtonState.NoAction
    }
    // The short and long durations come from the same range and differ only in the description
    // flag.
    return ScheduleItemState(
        date = getDateText(),
        time = getTimeText(context),
        timezone = getZonedDateText(),
        dayOfWeekName = getDayOfWeekName(),
        durationShort = getDurationText(),
        durationLong = getDurationText(true),
        classTitleText = name,
        instructorName = instructorLabel(context),
        categoryName = location.name,
        reservationDetails = getReservationDetails(),
        action = ratingAction,
        ratingState = ratingState,
        timeRange = getTimeRangeText(),
        status = TimeStatusResolver.statusText(dateTime),
        statusStyle = TimeStatusResolver.statusStyle(dateTime),
        address = location.info,
        visitMetricsEntity = getLocation(),
    )
}

/**
 * Returns null unless the booking is a class that holds a spot reservation.
 */
internal fun Visit.getReservationDetails(): ReservationInfo? {
    val clazz = (details as? BookingItem.ClassItem)?.classDetails
    val spot = clazz?.spotReservation ?: return null
    return ReservationInfo(
        spotName = spot.spotName,
        spotIndex = spot.spotIndex,
        computedFmsSpotTime = spot.spotTime,
    )
}

internal fun Visit.toDisplayModel(
    context: Context,
): ScheduleItemModel {
    val clazz = (details as? BookingItem.ClassItem)?.classDetails
    // Non-class bookings and classes without waitlist data are treated as not waitlisted.
    val waitlisting = clazz?.waitlisting ?: Waitlisting.NotWaitlisted
    // The position falls back to 0 when the booking is not on a waitlist or the waitlist entity is
    // null.
    val position = (waitlisting as? Waitlisting.Waitlist)?.entity?.position ?: 0
    // A position of 3 gives "#3"; 0 or below gives an empty string, so no badge is shown.
    val positionText = if (position > 0) {
        String.format(Locale.getDefault(), "#%1\$d", position)
    } else {
        ""
    }
    val cancellationPolicy = clazz?.contentFormatEntity
        ?.let { it as? ContentFormatEntity.ClosedStatus }
        ?.describe()

    // This when is exhaustive over the two booking kinds, so both classes and appointments supply
    // a cancellability status.
    val cancellabilityStatus = when (val itemDetails = details) {
        is BookingItem.ClassItem -> itemDetails.classDetails.cancellabilityStatus
        is BookingItem.AppointmentItem -> itemDetails.appointmentDetails.cancellabilityStatus
    }
    // The primary action is built from the cancellability status for every booking, whether
    // upcoming or past.
    val action = ActionButtonState.ViewSpotAction(cancellabilityStatus, context)
    // Neither waitlist state currently offers a secondary action
    val secondaryAction = if (waitlisting == Waitlisting.NotWaitlisted) {
        ActionButtonState.NoAction
    } else {
        ActionButtonState.NoAction
    }
    // Comparing with true makes a null from a non-class booking count as false.
    val isSubstitute = (details as? BookingItem.ClassItem)?.classDetails?.substituteStaff == true

    return ScheduleItemModel(
        date = getDateText(),
        time = getTimeText(context),
        timezone = getZonedDateText(),
        dayOfWeekName = getDayOfWeekName(),
        durationShort = getDurationText(),
        durationLong = getDurationText(isDurationDescription = true),
        positionText = positionText,
        classTitleText = name,
        instructorName = instructorLabel(context),
        isSubstitute = isSubstitute,
        categoryName = location.name,
        reservationDetails = getReservationDetails(),
        action = action, // Always provide action for all bookings (upcoming and past)
        secondaryAction = secondaryAction,
    )
}
