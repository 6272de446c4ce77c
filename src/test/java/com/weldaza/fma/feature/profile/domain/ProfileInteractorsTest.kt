/*
 * Exercises the profile interactors against the Koin graph and its StudioBackend. It covers token
 * checks against payment methods, the sign-in URI, and gender options and gym settings for the
 * selected location. It also covers choosing between a member and a related identity, payment
 * method ordering, editor state built from a stored profile, profile updates and waiver uploads.
 * Most tests call signIn first, because several interactors return a fallback, an empty result or
 * an exception without a signed-in user.
 */
package com.weldaza.fma.feature.profile.domain

import app.booking.MemberRole
import app.booking.PaymentMethod
import app.booking.SubscriberClientProfile
import app.params.EditorStateParams
import app.repository.FetchSource
import app.repository.IdentityRepository
import app.result.ClientProfileResult
import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.core.functional.ComposeResult
import com.weldaza.fma.di.AppKoinCase
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.location.domain.interactor.SelectedLocationStore
import com.weldaza.fma.feature.profile.domain.interactor.AccessTokenValidator
import com.weldaza.fma.feature.profile.domain.interactor.GetConnectUserProfileUri
import com.weldaza.fma.feature.profile.domain.interactor.GetGenderOptions
import com.weldaza.fma.feature.profile.domain.interactor.GetGymSettings
import com.weldaza.fma.feature.profile.domain.interactor.GetIdentityPayloadSummary
import com.weldaza.fma.feature.profile.domain.interactor.GetPaymentMethods
import com.weldaza.fma.feature.profile.domain.interactor.GetProfileType
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfileEditorState
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityId
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityInfo
import com.weldaza.fma.feature.profile.domain.interactor.GetUserSites
import com.weldaza.fma.feature.profile.domain.interactor.LiabilityWaiverUploadParams
import com.weldaza.fma.feature.profile.domain.interactor.UpdateSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.UploadSubscriberClientLiabilityWaiverSignature
import com.weldaza.fma.feature.profile.presentation.LiabilityWaiverSignature
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import params.PaymentMethodsParams
import request.GenderOptionsRequest
import sites.UserSitesParams
import studio.StudioBackend

class ProfileInteractorsTest : AppKoinCase() {
    /**
     * Builds a profile for u-100 at site 5721 in which only gender and referredBy vary; every
     * other field is a fixed sample value.
     */
    private fun profile(gender: String = "", referredBy: String = "") = SubscriberClientProfile(
        IdentityUserId("u-100"), MemberRole(5721), "1 Main St", LocalDate.of(1990, 5, 1), "Palo Alto", "", "ana@example.com", true,
        "", "", "", "", "Ana", gender, "", false, false, "Reyes", false, "", "", "94301", referredBy, "", "",
    )

    /**
     * A credit card payment row for u-100 at site 5721. Its studio name decides its place among
     * the cards in the lists below.
     */
    private fun card(id: String, studio: String) = StudioBackend.PaymentRow(id, "u-100", 5721, "CreditCard", studio, "0", "Visa", "4000000000000002", "2029-01")

    @Test
    fun accessTokenValidatorChecksTheSitesPaymentMethods() = runBlocking {
        signIn()
        // An id among the site's payment methods passes; an unknown id does not.
        assertTrue(get<AccessTokenValidator>()("card-1"))
        assertFalse(get<AccessTokenValidator>()("card-9"))
    }

    @Test
    fun connectUserProfileUriIsTheSignInPage() {
        val uri = get<GetConnectUserProfileUri>()()
        assertEquals("signin.studio.invalid", uri.host)
        // The redirect URI uses the app's own scheme, so the sign-in page can return to the app.
        assertEquals("com.weldaza.siliconvalleyathletics://auth", uri.getQueryParameter("redirect_uri"))
    }

    @Test
    fun genderOptionsWhenRequiredFallbackWithoutUserEmptyOtherwise() = runBlocking {
        val getOptions = get<GetGenderOptions>()
        val request = GenderOptionsRequest("English", "en-US")
        // Without a signed-in user, a single fallback option is returned.
        assertEquals(listOf("Prefer not to say"), getOptions(request).map { it.name })
        signIn()
        assertEquals(listOf("Female", "Male", "Non-binary"), getOptions(request).map { it.name })
        // Switching the selected location to id 13 on site 5722 yields no options at all.
        get<SelectedLocationStore>().location.value = get<GetSelectedLocation>()().copy(id = 13, siteId = 5722)
        assertEquals(emptyList<Any>(), getOptions(request))
    }

    @Test
    fun gymSettingsOfTheSelectedGym() = runBlocking {
        // Takes the first emission of the settings flow; asSuspending must return an equal value.
        val settings = get<GetGymSettings>()().first()!!
        assertTrue(settings.genderRequired)
        assertEquals(listOf("Friend", "Web search", "Flyer"), settings.referralTypes.map { it.text })
        assertEquals(settings, get<GetGymSettings>().asSuspending())
    }

    @Test
    fun identityPayloadSummaryOfTheSignedInMember() {
        // Null until someone signs in, then "First Last <email>".
        assertEquals(null, get<GetIdentityPayloadSummary>()())
        signIn()
        assertEquals("Ana Reyes <ana@example.com>", get<GetIdentityPayloadSummary>()())
    }

    @Test
    fun paymentMethodsByTypeThenStudioNameDescendingAndNetworkOnly() = runBlocking {
        signIn()
        // Cards are added straight to the backend rows, so the interactor sees them only on its
        // next read from there.
        backend.payments += card("card-2", "Santa Clara")
        val getMethods = get<GetPaymentMethods>()
        val ids = { methods: List<PaymentMethod> -> methods.map { (it as? PaymentMethod.SubscriberCreditCardPayment)?.uniqueIdentifier ?: "account" } }
        // The account method comes first, then the cards by studio name descending, so card-2
        // comes before card-1.
        assertEquals(listOf("account", "card-2", "card-1"), ids(getMethods(PaymentMethodsParams(5721)).first()))
        backend.payments += card("card-3", "Zeta")
        // Without networkOnly the count stays at three after card-3 is added. The networkOnly call
        // below shows all four, with card-3 (Zeta) first among the cards.
        assertEquals(3, getMethods.loadPaymentMethods(PaymentMethodsParams(5721)).size)
        assertEquals(listOf("account", "card-3", "card-2", "card-1"), ids(getMethods(PaymentMethodsParams(5721, networkOnly = true)).first()))
    }

    @Test
    fun profileTypeIsDependentWhenTheSelectedIdentityHasACustodian() {
        assertEquals(ProfileType.CUSTODIAN, get<GetProfileType>()())
        // Saving u-101 with u-100 in its second field gives the selected identity a custodian,
        // which turns the type to DEPENDENT.
        get<IdentityRepository>().saveUserIdentity(UserIdentityInfo.Item("u-101", "u-100"))
        assertEquals(ProfileType.DEPENDENT, get<GetProfileType>()())
    }

    @Test
    fun selectedIdentityIsTheRelatedOneElseThePrimary() = runBlocking {
        signIn()
        assertEquals("u-100", get<GetSelectedUserIdentityInfo>()().identityId)
        // Selecting the second stored identity makes both the plain read and the flow read return
        // u-101 instead of the primary.
        get<IdentityRepository>().saveUserIdentity(get<IdentityRepository>().getUserIdentities(FetchSource.DefaultSource)[1])
        assertEquals("u-101", get<GetSelectedUserIdentityId>()())
        assertEquals("u-101", get<GetSelectedUserIdentityInfo>().flow().first().identityId)
    }

    @Test
    fun selectedSubscriberClientProfileIsEmptyWithoutAUser() = runBlocking {
        // With no sign-in the result is Empty rather than an exception.
        assertEquals(ClientProfileResult.Empty, get<GetSelectedSubscriberClientProfile>()())
    }

    @Test
    fun editorStateMatchesTheStoredGenderOrKeepsACustomOne() = runBlocking {
        signIn()
        val repository = get<app.repository.SubscriberProfileRepository>()
        val getState = get<GetSelectedSubscriberClientProfileEditorState>()
        // With no stored profile, the region passed in becomes the country code.
        assertEquals("ZZ", getState(EditorStateParams(region = "ZZ")).countryCode)
        repository.saveSubscriberClientProfile(profile("male", "Friend"))
        val state = getState(EditorStateParams(region = "US"))
        // Stored "male" maps to gender id 2 even though the option reads "Male", and "Friend" maps
        // to referral id 1.
        assertEquals(2, state.gender!!.id)
        assertEquals(1L, state.referredBy!!.id)
        repository.saveSubscriberClientProfile(profile("Agender", "Radio"))
        // A gender not among the options is kept as a custom entry with id 0, and an unknown
        // referral keeps its text.
        assertEquals("Agender" to 0, getState().let { it.gender!!.name to it.gender!!.id })
        assertEquals("Radio", getState().referredBy!!.text)
    }

    @Test
    fun userSitesOfTheSignedInMember() = runBlocking {
        signIn()
        // Only site 5721 is linked to u-100.
        assertEquals(listOf(5721L), get<GetUserSites>()(UserSitesParams(networkOnly = true)).first().map { it.memberRole.value })
    }

    @Test
    fun updateSavesThenReloadsAndNeedsAConnectProfile() = runBlocking {
        val update = get<UpdateSubscriberClientProfile>()
        val state = SubscriberClientProfileEditorState(firstName = "Ana", lastName = "Reyes", email = "ana@example.com")
        // Without a signed-in user the update throws DataNotFoundException.
        assertEquals(DataNotFoundException::class, runCatching { update(state) }.exceptionOrNull()!!::class)
        signIn()
        // After sign-in the update is written to the backend, and the reloaded profile is
        // returned.
        assertEquals("Reyes", update(state)!!.profile.lastName)
        assertEquals("Ana", backend.profile("u-100", 5721)!!.second.firstName)
    }

    @Test
    fun waiverSignatureFileIsDeletedOnSuccessAndOnFailure() = runBlocking {
        val upload = get<UploadSubscriberClientLiabilityWaiverSignature>()
        // The upload for client 7 fails, yet the temp file is still deleted.
        val failed = File.createTempFile("signature", ".png").apply { writeText("sig") }
        assertTrue(upload(LiabilityWaiverUploadParams(SubscriberClientId(7), LiabilityWaiverSignature(failed))) is ComposeResult.Failure)
        assertFalse(failed.exists())
        // saveProfile returns the new client id, which the successful upload then uses.
        val clientId = backend.saveProfile("u-100", 5721, profile())
        val signed = File.createTempFile("signature", ".png").apply { writeText("sig") }
        assertEquals(ComposeResult.Success(Unit), upload(LiabilityWaiverUploadParams(SubscriberClientId(clientId), LiabilityWaiverSignature(signed))))
        assertFalse(signed.exists())
        // The backend keeps the uploaded bytes after the local file is gone.
        assertEquals("sig", String(backend.waiver(clientId)!!))
    }
}
