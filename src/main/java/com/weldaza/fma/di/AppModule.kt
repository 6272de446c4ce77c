package com.weldaza.fma.di

import android.content.Context
import app.booking.ClassEntity
import app.data.SortOrderSource
import app.owner.OwnerIdProvider
import app.repository.*
import app.repository.impl.*
import app.storage.OwnerIdStorage
import app.usecase.GetOwnerId
import com.weldaza.fma.core.data.remote.ReviewsService
import com.weldaza.fma.core.functional.DispatcherProvider
import com.weldaza.fma.feature.authentication.domain.interactor.GetIdentityTokenPayload
import com.weldaza.fma.feature.familyaccounts.domain.GetSelectedSubscriberClientId
import com.weldaza.fma.feature.familyaccounts.domain.interactor.*
import com.weldaza.fma.feature.location.domain.interactor.*
import com.weldaza.fma.feature.navigation.domain.interactor.*
import com.weldaza.fma.feature.profile.domain.interactor.*
import com.weldaza.fma.feature.reviews.domain.interactor.*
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
    single { StudioBackend.seeded() }
    single { androidContext().getSharedPreferences("app", Context.MODE_PRIVATE) }
    single { OwnerIdStorage(androidContext()) }
    single<GetOwnerId> { OwnerIdProvider(get()) }
    single { DispatcherProvider() }
    single { TooltipStorage(get()) }
    single<LocalIdStore> { PreferencesIdStore(get(), "favorite_location_ids") }
    single<ItemStore> { MemoryItemStore() }
    single<LocationCache> { MemoryLocationCache() }
    single<AuthRepository> { BackendAuthRepository(get()) }
    single<ConnectUserRepository> { ConnectUserStore(get()) }
    single<IdentityRepository> { IdentityStore(get(), get()) }
    single<GlobalSettingsRepository> { LocationRepository(get(), get()) }
    single<EntityStore<ClassEntity>> { ClassDetailsStore(get(), get()) }
    single<PaymentMethodRepository> { PaymentMethodStore(get(), get()) }
    single<RecordRepository> { MembershipRecords(get(), get()) }
    single<ReferenceRepository> { GenderOptionStore(get(), get()) }
    single { SubscriberProfileStore(get()) } bind SubscriberProfileRepository::class
    single<VisitRepository> { VisitStore(get()) }
    single { ReviewsService(get(), get()) }
    single { VolleyErrorParser() }
    // The owner's first location is selected until the user picks a gym.
    single {
        SelectedLocationStore().apply {
            location.value = runBlocking {
                get<GlobalSettingsRepository>().getLocationListSuspend(SortOrderSource(get<GetOwnerId>()(), 1, emptyMap()))
            }.firstOrNull()
        }
    }
    single { CredentialsManager(get()) }

    factoryOf(::GetSelectedLocation)
    factoryOf(::GetSelectedLocationSubscriberId)
    factoryOf(::GetSelectedGymInfo)
    factoryOf(::SelectGym)
    factoryOf(::GetLocationsForRange)
    factoryOf(::GetNavigationSections)
    factoryOf(::MarkTooltipSeen)
    factoryOf(::ResolveTooltipStatus)
    factoryOf(::NavigateToLocation)
    factoryOf(::SwitchToServiceLocation)
    factoryOf(::UpdateLocationFavoriteStatus)
    factoryOf(::GetUserLoginStatus)
    factory { GetIdentityTokenPayload(get()) }
    factoryOf(::GetSelectedRelatedUserIdentityInfo)
    factoryOf(::GetPrimaryUserIdentityInfo)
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
    viewModelOf(::ProfileScheduleViewModel)
}
