package mapper

import app.account.ConnectUserId
import app.booking.Address
import app.booking.ConnectUserInfo
import app.booking.LocationInfo
import app.booking.RatingEntity
import app.booking.ResponseState
import app.booking.StaffEntity
import com.weldaza.fma.core.domain.ReviewTypeEntity
import com.weldaza.fma.core.domain.UserRelationToReviewEntity
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import studio.StudioBackend

fun StudioBackend.ReviewRow.toRatingEntity() = RatingEntity(
    id = id,
    rating = rating,
    reviewType = ReviewTypeEntity.valueOf(type),
    text = text,
    responseState = ResponseState.OK,
    createdDate = Date.from(Instant.parse(created)),
    upVotes = upVotes,
    downVotes = downVotes,
    locationInfo = LocationInfo(locationId, siteId, 0L, locationName, Address("", "", "", "", ""), "", "", ZoneId.systemDefault()),
    staffInfo = StaffEntity(0L, staffName, staffName.substringBefore(' '), staffName.substringAfter(' ', "")),
    connectUserInfo = ConnectUserInfo(
        identityUserId = ConnectUserId.fromValue(authorId),
        firstName = authorName.substringBefore(' '),
        lastName = authorName.substringAfter(' ', ""),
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
        centralId = IdentityUserId.empty(),
        tags = emptyList(),
        creationDate = LocalDate.MAX,
    ),
    visitId = visitId,
    visitName = visitName,
)

fun StudioBackend.ReviewRelation.toUserRelationToReviewEntity() = UserRelationToReviewEntity(isAuthor, vote)
