/*
 * Checks the navigation interactors against the app's Koin graph, with a fresh container for each
 * test from AppKoinCase. The tests cover locations fetched with a limit and a sort map, and
 * navigation sections read from what such a fetch cached. They also cover a tooltip tied to
 * sign-in and a seen mark, switching to the gym of a navigated class, and favorite ids kept in
 * LocalIdStore.
 */
package com.weldaza.fma.feature.navigation

import app.booking.ClassEntity
import app.booking.MemberRole
import app.booking.ScheduleTime
import app.repository.LocalIdStore
import com.weldaza.fma.core.domain.TooltipStatus
import com.weldaza.fma.core.domain.WapLocationSortOrderEntity.NAME
import com.weldaza.fma.core.domain.WapLocationSortOrderEntity.STATE
import com.weldaza.fma.di.AppKoinCase
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.book.presentation.BookingSelection
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation
import com.weldaza.fma.feature.navigation.domain.interactor.GetLocationsForRange
import com.weldaza.fma.feature.navigation.domain.interactor.GetNavigationSections
import com.weldaza.fma.feature.navigation.domain.interactor.MarkTooltipSeen
import com.weldaza.fma.feature.navigation.domain.interactor.NavigateToLocation
import com.weldaza.fma.feature.navigation.domain.interactor.ResolveTooltipStatus
import com.weldaza.fma.feature.navigation.domain.interactor.ServiceLocationState
import com.weldaza.fma.feature.navigation.domain.interactor.SwitchToServiceLocation
import com.weldaza.fma.feature.navigation.domain.interactor.UpdateLocationFavoriteStatus
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.FavoriteParam
import model.LocationRangeParam
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationInteractorsTest : AppKoinCase() {
    @Test
    fun locationsForRangeHonourLimitAndOrder() = runBlocking {
        val getLocations = get<GetLocationsForRange>()
        // A limit of 2 with NAME ascending keeps the first two names. The invoke form returns a
        // flow, so first() takes its first emission.
        assertEquals(listOf("Mountain View", "Palo Alto"), getLocations(LocationRangeParam(2, mapOf(NAME to true))).first().map { it.name })
        // With no limit, STATE with false sorts first and NAME with true breaks ties, which puts
        // Reno ahead of the other two names.
        assertEquals(listOf("Reno", "Mountain View", "Palo Alto"),
            getLocations.fetchLocations(LocationRangeParam(null, mapOf(STATE to false, NAME to true))).map { it.name })
    }

    @Test
    fun navigationSectionsAreTheCachedLocations() = runBlocking {
        // Before any fetch there are no sections; they come from the locations that a fetch has
        // cached.
        assertEquals(emptyList<String>(), get<GetNavigationSections>()().map { it.name })
        // Limit 1 with NAME false keeps only the last name in alphabetical order, so Reno alone
        // becomes the only section.
        get<GetLocationsForRange>().fetchLocations(LocationRangeParam(1, mapOf(NAME to false)))
        assertEquals(listOf("Reno"), get<GetNavigationSections>()().map { it.name })
    }

    @Test
    fun tooltipShowsOnlyToASignedInUserWhoHasNotSeenIt() {
        val resolve = get<ResolveTooltipStatus>()
        // Hidden while no one is signed in, shown after sign-in, and hidden again once
        // MarkTooltipSeen has run.
        assertEquals(TooltipStatus.HIDE, resolve())
        signIn()
        assertEquals(TooltipStatus.SHOW, resolve())
        get<MarkTooltipSeen>()()
        assertEquals(TooltipStatus.HIDE, resolve())
    }

    @Test
    fun switchingToTheNavigatedClassSelectsItsGym() = runBlocking {
        val switch = get<SwitchToServiceLocation>()
        // Nothing has been navigated to yet, so the switch flow completes without emitting.
        assertEquals(emptyList<ServiceLocationState>(), switch().toList())
        val yoga = ClassEntity(MemberRole(5721), "Yoga", "Classes", "Maya Chen", "Mountain View", ScheduleTime.DateOnlySlot(LocalDate.now()),
            true, true, false, false, false, false, IdentityUserId("u-100"), null, null)
        // Navigating with a class located in Mountain View gives the switch a target. Its flow
        // then emits Started and Finished for that name, and the selected location becomes id 12.
        get<NavigateToLocation>()(BookingSelection { yoga })
        assertEquals(listOf(ServiceLocationState.Started("Mountain View"), ServiceLocationState.Finished("Mountain View")), switch().toList())
        assertEquals(12, get<GetSelectedLocation>()().id)
    }

    @Test
    fun favoriteIsStoredThenRemoved() = runBlocking {
        val update = get<UpdateLocationFavoriteStatus>()
        // Marking 12 as a favorite stores its id. Unmarking it removes the id and leaves the store
        // empty.
        update(FavoriteParam(12, true))
        assertEquals(listOf(12L), get<LocalIdStore>().getAllIds())
        update(FavoriteParam(12, false))
        assertEquals(emptyList<Long>(), get<LocalIdStore>().getAllIds())
    }
}
