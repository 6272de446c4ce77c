/*
 * Backend-backed repositories for locations, settings, payment methods, memberships, gender
 * options and client profiles. Each keeps one or more FetchCache maps and passes its backend call
 * as the fetch lambda, so the caller's FetchSource decides whether the cache or the backend
 * answers and whether a non-null result is stored. Rows from StudioBackend are mapped into domain
 * types inside those lambdas, and the token comes from AuthRepository when a call needs it. List
 * lookups turn a miss into an empty list, single lookups return null, and client-profile lookups
 * throw DataNotFoundException.
 */
package app.repository.impl

import app.booking.ClientSettingsSource
import app.booking.Location
import app.booking.Membership
import app.booking.MembershipStatus
import app.booking.MembershipType
import app.booking.MemberRole
import app.booking.NotificationSettings
import app.booking.PaymentMethod
import app.booking.ReferralType
import app.booking.SubscriberClientProfile
import app.booking.CheckUserEntity
import app.data.SortOrderSource
import app.mapping.toGenderSortOptions
import app.mapping.toLocationSortOrder
import app.mapping.toPaymentSortOptions
import app.repository.AuthRepository
import app.repository.FetchSource
import app.repository.GlobalSettingsRepository
import app.repository.LocationCache
import app.repository.PaymentMethodRepository
import app.repository.RecordRepository
import app.repository.ReferenceRepository
import app.repository.SubscriberProfileRepository
import app.repository.token
import booking.GymSettings
import booking.LocationDetails
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.LiabilityWaiverSignature
import java.math.BigDecimal
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.GenderSortRequest
import requests.PaymentSortRequest
import studio.StudioBackend
import subscriber.SubscriberClient

/** The owner's locations and their details, read from the backend; the last list read is kept in [locationCache]. */
class LocationRepository(private val backend: StudioBackend, private val locationCache: LocationCache) : GlobalSettingsRepository {
    /**
     * Three caches with separate keys: location lists by the whole SortOrderSource, so owner, max
     * and the sort map must all match; details by gym id; settings by owner id.
     */
    private val lists = FetchCache<SortOrderSource, List<Location>>()
    private val details = FetchCache<Int, LocationDetails>()
    private val settings = FetchCache<Int, NotificationSettings>()

    override fun getLocationList(params: SortOrderSource, source: FetchSource?): Flow<List<Location>> =
        flow { emit(getLocationListSuspend(params, source)) }

    /**
     * orEmpty turns a miss, such as CacheOnlySource before any fetch, into an empty list.
     */
    override suspend fun getLocationListSuspend(params: SortOrderSource, source: FetchSource?): List<Location> =
        lists.get(params, source) {
            // This runs only when the cache does not answer, and the mapped list is also handed to
            // locationCache.saveLocations, so a cache hit leaves locationCache untouched.
            backend.locations(params.ownerId, params.max, params.toLocationSortOrder().sortEntries)
                .map { it.toLocation() }.also(locationCache::saveLocations)
        }.orEmpty()

    /**
     * The Flow form emits one value and completes; the cache is read only when the flow is
     * collected.
     */
    override fun getLocation(gymId: Int, source: FetchSource?): Flow<LocationDetails?> = details.flow(gymId, source) { fetchDetails(gymId) }

    override suspend fun getLocationSuspend(gymId: Int, source: FetchSource): LocationDetails? = details.get(gymId, source) { fetchDetails(gymId) }

    /**
     * Settings come from backend.globalSettings, looked up by owner id; an unknown owner yields
     * null, which is not cached.
     */
    override fun getGlobalSettings(ownerId: Int, source: FetchSource?): Flow<NotificationSettings?> =
        settings.flow(ownerId, source) { backend.globalSettings[ownerId] }

    override suspend fun getGlobalSettingsSuspend(ownerId: Int, source: FetchSource?): NotificationSettings? =
        settings.get(ownerId, source) { backend.globalSettings[ownerId] }

    /**
     * NetworkOnlySource forces the fetch and stores a non-null result; the entity is built even
     * when the settings come back null.
     */
    override suspend fun refreshGlobalSettings(ownerId: Int): CheckUserEntity? =
        CheckUserEntity(ownerId, getGlobalSettingsSuspend(ownerId, FetchSource.NetworkOnlySource))

    /**
     * Details are found by scanning backend.locations for a matching id, and no match gives null.
     * Site settings are attached only when backend.site finds the row's siteId, and referral types
     * get ids from their 1-based position, so two texts become ids 1 and 2.
     */
    private fun fetchDetails(gymId: Int): LocationDetails? = backend.locations.firstOrNull { it.id == gymId }?.let { row ->
        LocationDetails(row.toLocation(), backend.site(row.siteId)?.let { site ->
            GymSettings(site.genderRequired, site.referralTypes.mapIndexed { index, text -> ReferralType(index + 1L, text) })
        })
    }

    /**
     * description joins city and state with a comma, as in Austin, TX, and locationId repeats id.
     * Fields the row lacks get empty strings, true flags or a null price.
     */
    private fun StudioBackend.LocationRow.toLocation() = Location(
        id = id, name = name, description = "$city, $state", website = "", phone = phone, email = "", siteId = siteId,
        locationId = id, latitude = latitude, longitude = longitude, isActive = true, imageUrl = "", isVisible = true, price = null,
    )
}

/** The signed-in member's payment methods, read from the backend through a small cache. */
class PaymentMethodStore(private val backend: StudioBackend, private val authRepository: AuthRepository) : PaymentMethodRepository {
    /**
     * Keyed by the whole PaymentSortRequest, so each distinct request caches its own list.
     */
    private val cache = FetchCache<PaymentSortRequest, List<PaymentMethod>>()

    override suspend fun getPaymentMethods(findPaymentMethodsParam: PaymentSortRequest, source: FetchSource?): List<PaymentMethod> =
        cache.get(findPaymentMethodsParam, source) {
            // The token is read at fetch time and sent with the site id and options taken from the
            // mapped request.
            findPaymentMethodsParam.toPaymentSortOptions().let { backend.paymentMethods(authRepository.token(), it.siteId, it.options) }
                .map { it.toPaymentMethod() }
        }.orEmpty()

    override fun observePaymentMethods(findPaymentMethodsParam: PaymentSortRequest, source: FetchSource?): Flow<List<PaymentMethod>> =
        flow { emit(getPaymentMethods(findPaymentMethodsParam, source)) }

    /**
     * Bypasses the cache and asks the backend with no sort options; the result is true if any
     * row's id equals uniqueId.
     */
    override suspend fun hasPaymentMethod(uniqueId: String, siteId: Int): Boolean =
        backend.paymentMethods(authRepository.token(), siteId, emptyList()).any { it.id == uniqueId }

    /**
     * Drops every cached list, whatever request it was cached under.
     */
    override suspend fun clearPaymentMethods() = cache.clear()

    /**
     * The case is chosen by the row's type string, and balances are parsed with BigDecimal, which
     * throws on non-numeric text. A card keeps only the last four characters of its number. The
     * expiration is parsed as yyyy-MM and becomes midnight on the last day of that month in the
     * device's zone, so a March expiry maps to March 31 at 00:00 local time. Any other type
     * becomes UnknownPayment.
     */
    private fun StudioBackend.PaymentRow.toPaymentMethod(): PaymentMethod = when (type) {
        "Account" -> PaymentMethod.AccountPayment(id, BigDecimal(balance), siteId, studioName)
        "GiftCard" -> PaymentMethod.GiftCardPayment(id, BigDecimal(balance), number, siteId)
        "CreditCard" -> PaymentMethod.SubscriberCreditCardPayment(
            id, cardType, number.takeLast(4),
            Date.from(YearMonth.parse(expiration).atEndOfMonth().atStartOfDay(ZoneId.systemDefault()).toInstant()), siteId, studioName,
        )
        else -> PaymentMethod.UnknownPayment
    }
}

/** The sites the signed-in member belongs to. */
class MembershipRecords(private val backend: StudioBackend, private val authRepository: AuthRepository) : RecordRepository {
    /**
     * Keyed by the token, so memberships cached under one token are not served for a different
     * token.
     */
    private val cache = FetchCache<String, List<Membership>>()

    override fun observeRecords(source: FetchSource?): Flow<List<Membership>> = flow {
        val token = authRepository.token()
        // The token is read once per collection and used for both the cache key and the backend
        // call.
        emit(cache.get(token.orEmpty(), source) { backend.memberships(token).map { it.toMembership() } }.orEmpty())
    }

    /**
     * MembershipStatus.valueOf matches the constant name, so status must read ACTIVE or INACTIVE
     * exactly, and any other text throws IllegalArgumentException. The fourth argument is always
     * null.
     */
    private fun StudioBackend.MembershipRow.toMembership() = Membership(id, MembershipType(typeId), MembershipStatus.valueOf(status), null, MemberRole.fromValue(siteId))
}

/** The gender options of a site; the backend gives them to signed-in members only. */
class GenderOptionStore(private val backend: StudioBackend, private val authRepository: AuthRepository) : ReferenceRepository {
    /**
     * Keyed by GenderSortRequest; the site id from the mapped options is attached to every item.
     */
    private val cache = FetchCache<GenderSortRequest, List<ClientSettingsSource>>()

    override suspend fun getReferenceItems(param: GenderSortRequest, source: FetchSource?): List<ClientSettingsSource> =
        cache.get(param, source) {
            param.toGenderSortOptions().let { options ->
                backend.genderOptions(authRepository.token(), options.siteId, options.options)
                    .map { ClientSettingsSource(it.id, options.siteId, it.name, true, false) }
            }
        }.orEmpty()
}

/** The members' client profiles at the sites, kept by the backend, read through a small cache. */
class SubscriberProfileStore(private val backend: StudioBackend) : SubscriberProfileRepository {
    /**
     * Keyed by the identity value and the site value together, so one user has a separate entry at
     * each site.
     */
    private val cache = FetchCache<Pair<String, Long>, SubscriberClient>()

    /**
     * A null from the backend is not cached and turns into DataNotFoundException, as does a
     * CacheOnlySource miss.
     */
    suspend fun getSubscriberClient(identityUserId: IdentityUserId, siteId: MemberRole, source: FetchSource?): SubscriberClient =
        cache.get(identityUserId.value to siteId.value, source) {
            backend.profile(identityUserId.value, siteId.value)?.let { (id, profile) -> SubscriberClient(SubscriberClientId(id), profile) }
        } ?: throw DataNotFoundException("No client profile for ${identityUserId.value} at site ${siteId.value}")

    override suspend fun getSubscriberClientProfile(identityUserId: IdentityUserId, siteId: MemberRole, source: FetchSource): SubscriberClientProfile =
        getSubscriberClient(identityUserId, siteId, source).profile

    override suspend fun saveSubscriberClientProfile(subscriberClientProfile: SubscriberClientProfile) {
        val key = subscriberClientProfile.identityUserId.value to subscriberClientProfile.siteId.value
        // The backend returns the client id, which is cached with the profile, so the next default
        // read skips the backend.
        val id = backend.saveProfile(key.first, key.second, subscriberClientProfile)
        cache.put(key, SubscriberClient(SubscriberClientId(id), subscriberClientProfile))
    }

    override suspend fun saveLiabilityWaiverSignature(
        subscriberClientId: SubscriberClientId,
        pendingLiabilityWaiverSignature: LiabilityWaiverSignature?,
    ) {
        // A null signature does nothing; otherwise the whole file is read into memory and sent
        // with the client id.
        pendingLiabilityWaiverSignature ?: return
        backend.saveWaiver(subscriberClientId.value, pendingLiabilityWaiverSignature.file.readBytes())
    }
}
