/*
 * Keeps a subscriber's visit list for the profile schedule and exposes it as LiveData, together
 * with a loading flag and the last error. showVisitsOf stores the profile and turns loading on.
 * Turning loading on starts a main-thread coroutine that fetches the visits from the network
 * through VisitRepository and clears the flag when it ends. cancelVisit turns
 * VisitCancellationFlow's results into Resource values. fetchRating passes a visit's review to a
 * callback. Failures of a load or of a rating fetch both land in error.
 */
package com.weldaza.fma.feature.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.booking.RatingEntity
import app.booking.SubscriberClientProfile
import app.booking.Visit
import app.repository.FetchSource
import app.repository.VisitRepository
import com.mindbodyonline.contracts.interfaces.TaskCallback
import com.weldaza.fma.core.data.remote.ReviewsService
import com.weldaza.fma.core.functional.Resource
import com.weldaza.fma.feature.profile.domain.interactor.VisitCancellationFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapper.toRatingEntity
import request.UserVisitsRequest

/**
 * A subscriber's visits, their loading state, cancelling and the ratings of past visits.
 */
class ProfileScheduleViewModel(
    private val visitRepository: VisitRepository,
    private val visitCancellationFlow: VisitCancellationFlow,
    private val reviewsService: ReviewsService,
) : ViewModel() {

    /**
     * Read by loadVisits on every reload; while it is null a reload yields an empty list.
     */
    private var subscriber: SubscriberClientProfile? = null

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _visits = MutableLiveData<List<Visit>>()
    val visits: LiveData<List<Visit>> = _visits

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    /** Shows the loading state; turning it on reloads the visits once the current main-thread work is done (a failed load is reported in [error]). */
    fun setLoading(loading: Boolean) {
        _loading.value = loading
        if (loading) {
            // Each call with true launches its own load, so two quick calls run two loads and
            // whichever finishes last sets visits.
            viewModelScope.launch(Dispatchers.Main) {
                runCatching { loadVisits() }
                    .onSuccess { _visits.value = it }
                    .onFailure { _error.value = it }
                // Runs after both success and failure, so the flag always ends false once a load
                // completes.
                _loading.value = false
            }
        }
    }

    fun showVisitsOf(profile: SubscriberClientProfile?) {
        subscriber = profile
        setLoading(true)
    }

    private suspend fun loadVisits(): List<Visit> {
        val profile = subscriber ?: return emptyList()
        // NetworkOnlySource bypasses any cached copy. A null result, a flow with no emission or
        // null items all give an empty list, and null entries in the items are dropped.
        return visitRepository.getUserVisits(UserVisitsRequest(profile.identityUserId, profile.siteId), FetchSource.NetworkOnlySource)
            ?.firstOrNull()?.items.orEmpty().filterNotNull()
    }

    /**
     * Each call builds a new LiveData, and an error in the flow is emitted as one Resource.Error
     * instead of being thrown.
     */
    fun cancelVisit(visit: Visit): LiveData<Resource<Boolean>> =
        visitCancellationFlow(visit)
            .map<Boolean, Resource<Boolean>> { Resource.Success(it) }
            .catch { emit(Resource.Error(it)) }
            .asLiveData()

    fun fetchRating(visit: Visit, callback: TaskCallback<RatingEntity>) {
        viewModelScope.launch {
            // A missing review gives null, which is still passed to callback.onSuccess; only a
            // thrown error goes to error, and then the callback is not called.
            runCatching { reviewsService.getVisitReview(visit.siteVisitId)?.toRatingEntity() }
                .onSuccess(callback::onSuccess)
                .onFailure { _error.value = it }
        }
    }
}
