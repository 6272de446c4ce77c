package booking

import app.booking.Location
import app.booking.ReferralType

/** A page of results. */
data class Paged<T>(val items: List<T>)

/** The profile settings of a gym (site). */
data class GymSettings(val genderRequired: Boolean, val referralTypes: List<ReferralType>)

data class LocationDetails(val location: Location, val settings: GymSettings?)

class EnrollmentDetails
class MembershipItem
class SubmittedReview
class SiteConfig
class SiteLocation
class SubscriberInfo
class SessionState {
    class Source
}
