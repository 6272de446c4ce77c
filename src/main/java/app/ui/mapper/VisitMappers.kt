/*
 * Rebuilds full domain objects from a VisitItem: a RatingEntity for submitting a review and a
 * Visit for program screens. Only the id, rating, text, name, email, location id and the two visit
 * ids come from the item; everything else is a fixed placeholder. Both mappers branch on
 * VisitType.APPOINTMENT, and any other type is treated as a class.
 */
package app.ui.mapper

import app.account.ConnectUserId
import app.booking.Address
import app.booking.BookingItem
import app.booking.CancellabilityStatus
import app.booking.ClassVisitDetailsEntity
import app.booking.ConnectUserInfo
import app.booking.AppointmentDetailsEntity
import app.booking.ContentFormatEntity
import app.booking.LocationInfo
import app.booking.RatingEntity
import app.booking.ResponseState
import app.booking.ScheduleTime
import app.booking.StaffEntity
import app.booking.StaffRole
import app.booking.Visit
import app.booking.Waitlisting
import com.weldaza.fma.core.domain.ReviewTypeEntity
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.home.presentation.VisitItem
import com.weldaza.fma.feature.home.presentation.VisitType
import com.weldaza.fma.feature.profile.presentation.RatingState
import com.mindbodyonline.domain.ProgramType
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * visitId comes from visitDataId for appointments and from siteVisitId otherwise. A missing id,
 * rating or text becomes 0, 0 or "". createdDate is the call time, and the staff record carries
 * only the item's email. The location id is converted with toInt.
 */
fun VisitItem.toReviewItem() = RatingEntity(
    id = id ?: 0L,
    rating = rating ?: 0,
    reviewType = if (type == VisitType.APPOINTMENT) ReviewTypeEntity.APPOINTMENT else ReviewTypeEntity.CLASS,
    text = text ?: "",
    responseState = ResponseState.OK,
    createdDate = Date(),
    upVotes = 0,
    downVotes = 0,
    locationInfo = LocationInfo(
        locationId = locationId.toInt(),
        siteId = 0,
        studioId = 0L,
        name = "",
        info = Address("", "", "", "", ""),
        phone = "",
        website = "",
        timeZoneId = ZoneId.systemDefault()
    ),
    staffInfo = StaffEntity(
        id = 0L,
        firstName = "",
        lastName = "",
        gender = "",
        email = email ?: ""
    ),
    connectUserInfo = ConnectUserInfo(
        identityUserId = ConnectUserId.empty(),
        firstName = "",
        lastName = "",
        userName = "",
        email = "",
        birthDate = "",
        facebookId = "",
        googleId = "",
        twitterId = "",
        info = "",
        acceptedToc = false,
        tocReplacementId = "",
        tocToReplaceId = "",
        centralId = IdentityUserId.Factory.empty(),
        tags = emptyList(),
        creationDate = LocalDate.MAX
    ),
    visitId = if (type == VisitType.APPOINTMENT) visitDataId else siteVisitId,
    visitName = name
)

/**
 * The date slot is LocalDate.MIN and the staff role is always Named, with a record that holds only
 * the email. Cancellability is always OK, and the rating state is None.
 */
fun VisitItem.toProgramItem() = Visit(
    programType = if (type == VisitType.APPOINTMENT) ProgramType.APPOINTMENT else ProgramType.CLASS,
    name = name,
    description = "",
    siteVisitId = siteVisitId,
    dateTime = ScheduleTime.DateOnlySlot(date = LocalDate.MIN),
    location = LocationInfo(
        locationId = locationId.toInt(),
        siteId = 0,
        studioId = 0L,
        name = "",
        info = Address("", "", "", "", ""),
        phone = "",
        website = "",
        timeZoneId = ZoneId.systemDefault()
    ),
    staffState = StaffRole.Named(
        StaffEntity(
            id = 0L,
            firstName = "",
            lastName = "",
            gender = "",
            email = email ?: ""
        )
    ),
    maskStaff = false,
    details = if (type == VisitType.APPOINTMENT) {
        // For appointments, visitDataId becomes the appointment detail id and parentId is 0.
        BookingItem.AppointmentItem(
            AppointmentDetailsEntity(
                parentId = 0,
                id = visitDataId,
                cancellabilityStatus = CancellabilityStatus.OK,
                cancellabilityDescription = ""
            )
        )
    } else {
        // For classes, visitDataId becomes classInstanceId. The visit is marked signed in, not
        // waitlisted and not substituted, with no reviews.
        BookingItem.ClassItem(
            ClassVisitDetailsEntity(
                classId = 0L,
                classInstanceId = visitDataId,
                signedIn = true,
                substituteStaff = false,
                waitlisting = Waitlisting.NotWaitlisted,
                totalReviews = 0,
                averageReviewRating = 0f,
                cancellabilityStatus = CancellabilityStatus.OK,
                contentFormatEntity = ContentFormatEntity.Default
            )
        )
    },
    ratingState = RatingState.None
)
