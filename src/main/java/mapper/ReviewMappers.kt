/*
 * Converts backend review rows and relations into domain entities, filling the fields a row lacks
 * with blanks, zeros or defaults; connectUserInfo builds the review author.
 */
package mapper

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

/**
 * Throws if type names no ReviewTypeEntity value or if created is not an ISO-8601 instant. Names
 * split at the first space, so "Pat Lee Kim" gives "Pat" and "Lee Kim", and a single word gives an
 * empty last name. The location gets the device's zone and a blank address.
 */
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
    connectUserInfo = connectUserInfo(authorId, authorName.substringBefore(' '), authorName.substringAfter(' ', "")),
    visitId = visitId,
    visitName = visitName,
)

/** A member's connect profile with what the backend holds of them: id, names, user name and e-mail; the rest blank. */
fun connectUserInfo(id: String, firstName: String, lastName: String, userName: String = "", email: String = "") = ConnectUserInfo(
    identityUserId = IdentityUserId.fromValue(id),
    firstName = firstName,
    lastName = lastName,
    userName = userName,
    email = email,
    birthDate = "",
    facebookId = "",
    googleId = "",
    twitterId = "",
    info = "",
    acceptedToc = true,
    tocReplacementId = "",
    tocToReplaceId = "",
    centralId = IdentityUserId.fromValue(id),
    tags = emptyList(),
    creationDate = LocalDate.MAX,
)

/**
 * Passes authorship and vote through unchanged.
 */
fun StudioBackend.ReviewRelation.toUserRelationToReviewEntity() = UserRelationToReviewEntity(isAuthor, vote)
