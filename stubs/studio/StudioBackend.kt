// Replaces the studio backend the repositories talk to (the Mindbody API and its sign-in):
// an in-memory store seeded from studio-backend.json that keeps what it is given.
package studio

import app.booking.NotificationSettings
import app.booking.SubscriberClientProfile
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.mindbodyonline.domain.apiModels.VisitCancelModel
import com.weldaza.fma.core.data.remote.exception.ServiceException
import java.time.ZonedDateTime
import java.util.Base64
import java.util.UUID

class StudioBackend(seed: Seed) {
    class Seed(
        val members: List<Member>, val sites: List<Site>, val locations: List<LocationRow>,
        val payments: List<PaymentRow>, val memberships: List<MembershipRow>,
        val visits: List<VisitRow>, val reviews: List<ReviewRow>,
    )

    data class Member(
        val id: String, val username: String, val password: String,
        var firstName: String, var lastName: String, var email: String, val custodianId: String? = null,
    )
    data class Site(val id: Int, val name: String, val genderRequired: Boolean, val referralTypes: List<String>, val genderOptions: List<GenderRow>)
    data class GenderRow(val id: Int, @SerializedName("gender_option_name") val name: String)
    data class LocationRow(
        val id: Int, val siteId: Int, val ownerId: Int, @SerializedName("location_name") val name: String,
        val city: String, val state: String, val country: String, val phone: String, val latitude: Double, val longitude: Double,
    )
    data class PaymentRow(
        val id: String, val memberId: String, val siteId: Int, val type: String,
        @SerializedName("studio_name") val studioName: String, val balance: String, val cardType: String, val number: String, val expiration: String,
    )
    data class MembershipRow(val id: Long, val memberId: String, val siteId: Long, val typeId: Int, val status: String)
    data class VisitRow(
        val id: Long, val memberId: String, val siteId: Int, val locationId: Int, val type: String, val name: String,
        val start: String, val end: String, val staff: String, val detailsId: Long,
    )
    data class ReviewRow(
        val id: Long, val authorId: String, val authorName: String, val siteId: Int, val locationId: Int, val locationName: String,
        val visitId: Long, val visitName: String, val staffName: String, val type: String, val rating: Int, val text: String, val created: String, val votes: MutableMap<String, Int>,
    ) {
        val upVotes get() = votes.values.count { it > 0 }
        val downVotes get() = votes.values.count { it < 0 }
    }
    data class ReviewRelation(val isAuthor: Boolean, val vote: Int)
    data class TokenRow(val accessToken: String, val refreshToken: String)

    val members = seed.members.toMutableList()
    val sites = seed.sites.toMutableList()
    val locations = seed.locations.toMutableList()
    val payments = seed.payments.toMutableList()
    val memberships = seed.memberships.toMutableList()
    val visits = seed.visits.toMutableList()
    val reviews = seed.reviews.toMutableList()
    val globalSettings = mutableMapOf<Int, NotificationSettings>()
    private val profiles = mutableMapOf<Pair<String, Long>, Pair<Long, SubscriberClientProfile>>()
    private val waivers = mutableMapOf<Long, ByteArray>()
    private val sessions = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    val signInUrl = "https://signin.studio.invalid/connect/authorize"

    fun signIn(username: String, password: String): TokenRow? =
        members.firstOrNull { it.username == username && it.password == password }?.let(::issue)

    fun refresh(refreshToken: String): TokenRow? = refreshTokens.remove(refreshToken)?.let { member(it) }?.let(::issue)

    fun signOut(accessToken: String) { sessions.remove(accessToken) }

    private fun issue(member: Member): TokenRow {
        val claims = gson.toJson(mapOf("sub" to member.id, "email" to member.email, "name" to "${member.firstName} ${member.lastName}"))
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray())
        // The last part is a random UUID rather than a signature, so unlike a signed JWT the token
        // cannot be verified; only its entry in sessions makes it valid.
        val token = "e30.$payload.${UUID.randomUUID()}"
        val refresh = UUID.randomUUID().toString()
        sessions[token] = member.id
        refreshTokens[refresh] = member.id
        return TokenRow(token, refresh)
    }

    fun member(id: String): Member? = members.firstOrNull { it.id == id }

    private fun signedIn(token: String?): Member = sessions[token]?.let(::member)
        ?: throw VolleyError(NetworkResponse(401, """{"errorCode":105,"message":"User is required."}""".toByteArray(), false, 0, emptyList()))

    fun identities(token: String?): List<Member> = signedIn(token).let { me -> listOf(me) + members.filter { it.custodianId == me.id } }

    fun updateMember(id: String, firstName: String, lastName: String, email: String) {
        member(id)?.apply { this.firstName = firstName; this.lastName = lastName; this.email = email }
    }

    fun locations(ownerId: Int, max: Int, order: List<Pair<String, Boolean>>) =
        locations.filter { it.ownerId == ownerId }.sortedBy(order).take(max)

    fun site(id: Int): Site? = sites.firstOrNull { it.id == id }

    /** The gender options of the site the location belongs to. */
    fun genderOptions(token: String?, locationId: Int, order: List<Pair<String, Boolean>>): List<GenderRow> {
        signedIn(token)
        val location = locations.firstOrNull { it.id == locationId } ?: return emptyList()
        return site(location.siteId)?.genderOptions.orEmpty().sortedBy(order)
    }

    fun paymentMethods(token: String?, siteId: Int, order: List<Pair<String, Boolean>>): List<PaymentRow> {
        val me = signedIn(token)
        return payments.filter { it.memberId == me.id && it.siteId == siteId }.sortedBy(order)
    }

    fun memberships(token: String?): List<MembershipRow> = signedIn(token).let { me -> memberships.filter { it.memberId == me.id } }

    fun profile(identityUserId: String, siteId: Long) = profiles[identityUserId to siteId]

    fun saveProfile(identityUserId: String, siteId: Long, profile: SubscriberClientProfile): Long {
        val clientId = profiles[identityUserId to siteId]?.first ?: (profiles.size + 1L)
        profiles[identityUserId to siteId] = clientId to profile
        return clientId
    }

    fun saveWaiver(clientId: Long, signature: ByteArray) {
        if (profiles.values.none { it.first == clientId }) throw VolleyError("Unknown client $clientId")
        waivers[clientId] = signature
    }

    fun waiver(clientId: Long): ByteArray? = waivers[clientId]

    fun visits(userId: String, siteId: Long): List<VisitRow> =
        visits.filter { it.memberId == userId && it.siteId.toLong() == siteId }.sortedBy { it.start }

    fun cancelVisit(userId: String, siteId: Long, visitId: Long): VisitCancelModel? {
        val visit = visits(userId, siteId).firstOrNull { it.id == visitId || (it.type == "APPOINTMENT" && it.detailsId == visitId) }
            ?: return null
        if (!ZonedDateTime.parse(visit.start).isAfter(ZonedDateTime.now())) throw ServiceException("The visit has already started")
        visits.remove(visit)
        return VisitCancelModel(visit.id)
    }

    fun review(id: Long): ReviewRow? = reviews.firstOrNull { it.id == id }

    fun vote(token: String?, reviewId: Long, vote: Int): ReviewRow {
        val me = signedIn(token)
        return review(reviewId)?.apply { votes[me.id] = vote } ?: throw VolleyError("Unknown review $reviewId")
    }

    fun relation(token: String?, reviewId: Long): ReviewRelation {
        val me = signedIn(token)
        val review = review(reviewId) ?: throw VolleyError("Unknown review $reviewId")
        return ReviewRelation(review.authorId == me.id, review.votes[me.id] ?: 0)
    }

    private fun <T : Any> List<T>.sortedBy(order: List<Pair<String, Boolean>>): List<T> =
        if (order.isEmpty()) this else sortedWith(order.map { (column, ascending) ->
            Comparator<T> { a, b -> compare(column(a, column), column(b, column)).let { if (ascending) it else -it } }
        }.reduce { first, next -> first.then(next) })

    private fun column(row: Any, name: String) = gson.toJsonTree(row).asJsonObject.get(name) as? JsonPrimitive

    /** Two numbers compare as numbers, anything else as text. */
    private fun compare(a: JsonPrimitive?, b: JsonPrimitive?) =
        if (a?.isNumber == true && b?.isNumber == true) a.asBigDecimal.compareTo(b.asBigDecimal)
        else a?.asString.orEmpty().compareTo(b?.asString.orEmpty())

    companion object {
        private val gson = Gson()

        fun seeded(): StudioBackend = StudioBackend(
            gson.fromJson(StudioBackend::class.java.getResource("/studio-backend.json")!!.readText(), Seed::class.java)
        )
    }
}
