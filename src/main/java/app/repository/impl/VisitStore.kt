/*
 * Reads a member's visits from the backend and turns each row into a Visit. Pages and counts are
 * cached separately, keyed by their request objects. A successful cancel empties both caches.
 * deleteVisit only edits pages that are already cached.
 */
package app.repository.impl

import app.booking.Address
import app.booking.AppointmentDetailsEntity
import app.booking.BookingItem
import app.booking.CancellabilityStatus
import app.booking.ClassVisitDetailsEntity
import app.booking.ContentFormatEntity
import app.booking.LocationInfo
import app.booking.MemberRole
import app.booking.ScheduleTime
import app.booking.StaffEntity
import app.booking.StaffRole
import app.booking.Visit
import app.booking.Waitlisting
import app.repository.FetchSource
import app.repository.VisitRepository
import booking.Paged
import com.mindbodyonline.domain.ProgramType
import com.mindbodyonline.domain.apiModels.VisitCancelModel
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.RatingState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import request.UserVisitsRequest
import request.VisitCountRequest
import studio.StudioBackend

/** The members' visits (classes, enrollments, appointments), read from the backend through a small cache. */
class VisitStore(private val backend: StudioBackend) : VisitRepository {
    private val pages = FetchCache<UserVisitsRequest, Paged<Visit?>>()
    private val counts = FetchCache<VisitCountRequest, Int>()

    /**
     * Every backend row for the user and site goes into one Paged; no paging is applied to the
     * backend list.
     */
    override suspend fun getUserVisits(request: UserVisitsRequest, source: FetchSource?): Flow<Paged<Visit?>?> =
        pages.flow(request, source) { Paged(backend.visits(request.userId.value, request.siteId.value).map { it.toVisit() }) }

    override suspend fun cancelVisit(userId: IdentityUserId, siteId: MemberRole, visitId: Long): VisitCancelModel? =
        backend.cancelVisit(userId.value, siteId.value, visitId)?.also {
            pages.clear()
            counts.clear()
        }

    /**
     * Counts the same backend visit list as getUserVisits; a null cache value is reported as 0.
     */
    override suspend fun getUserVisitCount(request: VisitCountRequest, source: FetchSource?): Flow<Int> =
        counts.flow(request, source) { backend.visits(request.userId.value, request.siteId.value).size }.map { it ?: 0 }

    /**
     * The site id is compared as text, so "12" matches a location siteId of 12; null items and
     * other visits are kept.
     */
    override suspend fun deleteVisit(siteId: String, visitId: Long) =
        pages.update { page -> page.copy(items = page.items.filterNot { it?.siteVisitId == visitId && it.location.siteId.toString() == siteId }) }

    private fun StudioBackend.VisitRow.toVisit(): Visit {
        // Parsing uses the ISO zoned format and throws on any other text; the start's zone becomes
        // the location's zone.
        val start = ZonedDateTime.parse(start)
        // Throws NoSuchElementException when no backend location has this id.
        val location = backend.locations.first { it.id == locationId }
        // Throws IllegalArgumentException when the type text matches no ProgramType name.
        val programType = ProgramType.valueOf(type)
        // The staff text splits at its first space: "Ana Ruiz Lopez" gives "Ana" and "Ruiz Lopez",
        // and a single word gives an empty last name.
        return Visit(
            programType = programType,
            name = name,
            description = "",
            siteVisitId = id,
            dateTime = ScheduleTime.TimeRange(start, ZonedDateTime.parse(end)),
            location = LocationInfo(locationId, siteId, 0L, location.name, Address("", "", location.city, location.state, ""), location.phone, "", start.zone),
            staffState = StaffRole.Named(StaffEntity(0L, staff, staff.substringBefore(' '), staff.substringAfter(' ', ""))),
            maskStaff = false,
            details = if (programType == ProgramType.APPOINTMENT) {
                // Appointments use the row id and detailsId, with cancelling allowed.
                BookingItem.AppointmentItem(AppointmentDetailsEntity(id, detailsId, CancellabilityStatus.OK, ""))
            } else {
                // Classes pass detailsId in both id positions and are built as not waitlisted.
                BookingItem.ClassItem(
                    ClassVisitDetailsEntity(detailsId, detailsId, false, false, Waitlisting.NotWaitlisted, 0, 0f, CancellabilityStatus.OK, ContentFormatEntity.Default)
                )
            },
            ratingState = RatingState.None,
        )
    }
}
