/*
 * Declares the Koin graph: single definitions for the backend, preferences, storage, stores,
 * repositories and services, then factory definitions for each interactor and a view model
 * definition for the profile schedule screen. Koin fills each get() with the definition bound to
 * the type the constructor expects, so every such type must be bound or resolution fails when it
 * is first requested. Singletons share state app-wide, most visibly the selected location, while
 * factories give a new interactor per injection, so interactors hold nothing between uses. Single
 * definitions are built lazily, on their first request.
 */
package com.weldaza.fma.di

import android.content.Context
import app.booking.ClassEntity
import app.data.SortOrderSource
import app.owner.OwnerIdProvider
import app.repository.AuthRepository
import app.repository.ConnectUserRepository
import app.repository.EntityStore
import app.repository.GlobalSettingsRepository
import app.repository.IdentityRepository
import app.repository.ItemStore
import app.repository.LocalIdStore
import app.repository.LocationCache
import app.repository.PaymentMethodRepository
import app.repository.RecordRepository
import app.repository.ReferenceRepository
import app.repository.SubscriberProfileRepository
import app.repository.VisitRepository
import app.repository.impl.BackendAuthRepository
import app.repository.impl.ClassDetailsStore
import app.repository.impl.ConnectUserStore
import app.repository.impl.GenderOptionStore
import app.repository.impl.IdentityStore
import app.repository.impl.LocationRepository
import app.repository.impl.MembershipRecords
import app.repository.impl.MemoryItemStore
import app.repository.impl.MemoryLocationCache
import app.repository.impl.PaymentMethodStore
import app.repository.impl.PreferencesIdStore
import app.repository.impl.SubscriberProfileStore
import app.repository.impl.VisitStore
import app.storage.OwnerIdStorage
import app.usecase.GetOwnerId
import com.weldaza.fma.core.data.remote.ReviewsService
import com.weldaza.fma.core.functional.DispatcherProvider
import com.weldaza.fma.feature.authentication.domain.interactor.GetIdentityTokenPayload
import com.weldaza.fma.feature.familyaccounts.domain.GetSelectedSubscriberClientId
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedIdentityUserId
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedRelatedUserIdentityInfo
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedGymInfo
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import com.weldaza.fma.feature.location.domain.interactor.SelectedLocationStore
import com.weldaza.fma.feature.navigation.domain.interactor.GetLocationsForRange
import com.weldaza.fma.feature.navigation.domain.interactor.GetNavigationSections
import com.weldaza.fma.feature.navigation.domain.interactor.MarkTooltipSeen
import com.weldaza.fma.feature.navigation.domain.interactor.NavigateToLocation
import com.weldaza.fma.feature.navigation.domain.interactor.ResolveTooltipStatus
import com.weldaza.fma.feature.navigation.domain.interactor.SelectGym
import com.weldaza.fma.feature.navigation.domain.interactor.SwitchToServiceLocation
import com.weldaza.fma.feature.navigation.domain.interactor.UpdateLocationFavoriteStatus
import com.weldaza.fma.feature.profile.domain.interactor.AccessTokenValidator
import com.weldaza.fma.feature.profile.domain.interactor.CancelAppointmentFlow
import com.weldaza.fma.feature.profile.domain.interactor.CancelClass
import com.weldaza.fma.feature.profile.domain.interactor.GetConnectUserProfileUri
import com.weldaza.fma.feature.profile.domain.interactor.GetFallbackGenderOption
import com.weldaza.fma.feature.profile.domain.interactor.GetGenderOptions
import com.weldaza.fma.feature.profile.domain.interactor.GetGymSettings
import com.weldaza.fma.feature.profile.domain.interactor.GetIdentityPayloadSummary
import com.weldaza.fma.feature.profile.domain.interactor.GetPaymentMethods
import com.weldaza.fma.feature.profile.domain.interactor.GetPrimarySubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetPrimaryUserIdentityInfo
import com.weldaza.fma.feature.profile.domain.interactor.GetProfileType
import com.weldaza.fma.feature.profile.domain.interactor.GetReferralTypes
import com.weldaza.fma.feature.profile.domain.interactor.GetRequiredSubscriberProfileFields
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedConnectUserProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfileEditorState
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityId
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedUserIdentityInfo
import com.weldaza.fma.feature.profile.domain.interactor.GetSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSubscriberCreditCard
import com.weldaza.fma.feature.profile.domain.interactor.GetUserLoginStatus
import com.weldaza.fma.feature.profile.domain.interactor.GetUserRegion
import com.weldaza.fma.feature.profile.domain.interactor.GetUserSites
import com.weldaza.fma.feature.profile.domain.interactor.UpdateSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.UploadSubscriberClientLiabilityWaiverSignature
import com.weldaza.fma.feature.profile.domain.interactor.VisitCancellationFlow
import com.weldaza.fma.feature.reviews.domain.interactor.GetReview
import com.weldaza.fma.feature.reviews.domain.interactor.GetUserRelationToReview
import com.weldaza.fma.feature.reviews.domain.interactor.ReviewVoteDown
import com.weldaza.fma.feature.reviews.domain.interactor.ReviewVoteUp
import credentials.CredentialsManager
import errors.VolleyErrorParser
import kotlinx.coroutines.runBlocking
import com.weldaza.fma.feature.profile.ProfileScheduleViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import studio.StudioBackend
import tooltip.TooltipStorage

/** Creates the app's classes: the backend stand-in, the stores and repositories over it, and every interactor. */
val appModule = module {
    // ReviewsService and any other definition that asks for StudioBackend get this one instance,
    // so they all work on the same backend data.
    single { StudioBackend.seeded() }
    // Private preferences file named "app"; this is the single SharedPreferences instance for any
    // constructor that asks for that type.
    single { androidContext().getSharedPreferences("app", Context.MODE_PRIVATE) }
    single { OwnerIdStorage(androidContext()) }
    // Bound to the GetOwnerId type, which the selected-location definition resolves and invokes to
    // get the owner id.
    single<GetOwnerId> { OwnerIdProvider(get()) }
    // Uses the default io of Dispatchers.IO; passing another dispatcher here changes it everywhere
    // DispatcherProvider is injected.
    single { DispatcherProvider() }
    single { TooltipStorage(get()) }
    single<LocalIdStore> { PreferencesIdStore(get(), "favorite_location_ids") }
    single<ItemStore> { MemoryItemStore() }
    single<LocationCache> { MemoryLocationCache() }
    // ReviewsService and GetIdentityTokenPayload read the member's token from this AuthRepository,
    // so both follow whatever sign-in state this one instance holds.
    single<AuthRepository> { BackendAuthRepository(get()) }
    single<ConnectUserRepository> { ConnectUserStore(get()) }
    // GetSelectedRelatedUserIdentityInfo reads and observes the selected identity through this
    // IdentityRepository.
    single<IdentityRepository> { IdentityStore(get(), get()) }
    // LocationRepository serves as GlobalSettingsRepository, which GetSelectedGymInfo uses for
    // location details and the selected-location definition uses for the owner's location list.
    single<GlobalSettingsRepository> { LocationRepository(get(), get()) }
    single<EntityStore<ClassEntity>> { ClassDetailsStore(get(), get()) }
    single<PaymentMethodRepository> { PaymentMethodStore(get(), get()) }
    single<RecordRepository> { MembershipRecords(get(), get()) }
    single<ReferenceRepository> { GenderOptionStore(get(), get()) }
    // Registered under SubscriberProfileStore and also bound to SubscriberProfileRepository, so
    // asking for either type returns the same instance.
    single { SubscriberProfileStore(get()) } bind SubscriberProfileRepository::class
    // CancelClass and CancelAppointmentFlow send their cancellations through this VisitRepository.
    single<VisitRepository> { VisitStore(get()) }
    // Receives the shared StudioBackend and the AuthRepository bound above, in that constructor
    // order.
    single { ReviewsService(get(), get()) }
    single { VolleyErrorParser() }
    // The owner's first location is selected until the user picks a gym.
    single {
        // The location is assigned inside apply, before Koin hands out the store, so the first
        // reader already sees either the owner's first location or null.
        SelectedLocationStore().apply {
            // runBlocking blocks the thread that first resolves this definition until the list
            // call returns.
            location.value = runBlocking {
                // The owner id comes from invoking GetOwnerId; if the list is empty, firstOrNull
                // leaves the location null and GetSelectedLocation then throws
                // DataNotFoundException.
                get<GlobalSettingsRepository>().getLocationListSuspend(SortOrderSource(get<GetOwnerId>()(), 1, emptyMap()))
            }.firstOrNull()
        }
    }
    single { CredentialsManager(get()) }

    // factoryOf calls the constructor with get() for every parameter, so each parameter type needs
    // a binding or resolution fails.
    factoryOf(::GetSelectedLocation)
    factoryOf(::GetSelectedLocationSubscriberId)
    factoryOf(::GetSelectedGymInfo)
    // SelectGym and GetSelectedGymInfo receive the same SelectedLocationStore singleton, so a gym
    // chosen through SelectGym changes what GetSelectedGymInfo emits.
    factoryOf(::SelectGym)
    factoryOf(::GetLocationsForRange)
    factoryOf(::GetNavigationSections)
    factoryOf(::MarkTooltipSeen)
    factoryOf(::ResolveTooltipStatus)
    factoryOf(::NavigateToLocation)
    factoryOf(::SwitchToServiceLocation)
    factoryOf(::UpdateLocationFavoriteStatus)
    factoryOf(::GetUserLoginStatus)
    // An explicit lambda is used instead of factoryOf so that only AuthRepository is resolved and
    // the Gson parameter keeps its default Gson(), which therefore needs no binding.
    factory { GetIdentityTokenPayload(get()) }
    factoryOf(::GetSelectedRelatedUserIdentityInfo)
    factoryOf(::GetPrimaryUserIdentityInfo)
    // Each injection builds a new instance, so CancelClass and CancelAppointmentFlow each receive
    // their own.
    factoryOf(::GetSelectedIdentityUserId)
    factoryOf(::GetSelectedSubscriberClientId)
    factoryOf(::AccessTokenValidator)
    factoryOf(::GetConnectUserProfileUri)
    factoryOf(::GetFallbackGenderOption)
    factoryOf(::GetRequiredSubscriberProfileFields)
    factoryOf(::GetGenderOptions)
    factoryOf(::GetGymSettings)
    factoryOf(::GetIdentityPayloadSummary)
    factoryOf(::GetPaymentMethods)
    factoryOf(::GetProfileType)
    factoryOf(::GetSubscriberClientProfile)
    factoryOf(::GetSelectedSubscriberClientProfile)
    factoryOf(::GetPrimarySubscriberClientProfile)
    factoryOf(::GetSubscriberCreditCard)
    factoryOf(::GetUserRegion)
    factoryOf(::GetReferralTypes)
    factoryOf(::GetSelectedSubscriberClientProfileEditorState)
    factoryOf(::GetSelectedUserIdentityInfo)
    factoryOf(::GetSelectedUserIdentityId)
    factoryOf(::GetUserSites)
    factoryOf(::GetSelectedConnectUserProfile)
    factoryOf(::UpdateSubscriberClientProfile)
    factoryOf(::UploadSubscriberClientLiabilityWaiverSignature)
    factoryOf(::CancelClass)
    factoryOf(::CancelAppointmentFlow)
    factoryOf(::VisitCancellationFlow)
    factoryOf(::GetReview)
    factoryOf(::GetUserRelationToReview)
    factoryOf(::ReviewVoteUp)
    factoryOf(::ReviewVoteDown)
    // viewModelOf keeps one ProfileScheduleViewModel per ViewModelStoreOwner, so, unlike the
    // factories above, it survives configuration changes.
    viewModelOf(::ProfileScheduleViewModel)
}
