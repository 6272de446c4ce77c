/*
 * Reads a user's paged visits and visit count and cancels or deletes visits; both reads are
 * suspend calls returning Flows.
 */
package app.repository

import app.booking.MemberRole
import booking.Paged
import app.booking.Visit
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.mindbodyonline.domain.apiModels.VisitCancelModel
import kotlinx.coroutines.flow.Flow
import request.UserVisitsRequest
import request.VisitCountRequest

interface VisitRepository {
    /**
     * The Flow, the Paged value and each Visit are all nullable.
     */
    suspend fun getUserVisits(
        request: UserVisitsRequest,
        source: FetchSource? = null,
    ): Flow<Paged<Visit?>?>?

    suspend fun cancelVisit(
        userId: IdentityUserId,
        siteId: MemberRole,
        visitId: Long,
    ): VisitCancelModel?

    suspend fun getUserVisitCount(
        request: VisitCountRequest,
        source: FetchSource? = null,
    ): Flow<Int>

    /**
     * siteId is a String here but a MemberRole in cancelVisit.
     */
    suspend fun deleteVisit(
        siteId: String,
        visitId: Long,
    )
}
