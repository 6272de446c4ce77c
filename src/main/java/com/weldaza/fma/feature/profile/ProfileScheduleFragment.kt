/*
 * Shows the selected subscriber's visits in a list, reloads them on pull to refresh, and cancels a
 * visit after the user confirms. onProfilesLoaded tells the shared view model whose visits to
 * show. Its visits, loading and error LiveData then drive the list, the refresh indicator and
 * toasts. For every past visit the fragment asks the view model for a rating, with a callback that
 * knows the visit's list position. Cancelling observes the LiveData that cancelVisit returns
 * through CancelVisitResultHandler, and the public log methods write cancel outcomes to Logcat
 * under the ScheduleAnalytics tag.
 */
package com.weldaza.fma.feature.profile

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.SubscriberClientProfile
import app.booking.Visit
import booking.GymSettings
import com.weldaza.fma.views.fragments.ProfileAbstractFragment
import com.weldaza.siliconvalleyathletics.R
import databinding.ProfileScheduleBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The member's schedule: visits of the selected subscriber, pull to refresh, cancelling.
 */
class ProfileScheduleFragment : ProfileAbstractFragment() {

    private val viewModelParameters = ActivityViewModelParameters(this)

    /**
     * The store owner and extras come from viewModelParameters, which is read only when the view
     * model is first accessed.
     */
    val scheduleViewModel: ProfileScheduleViewModel by activityViewModel(
        ownerProducer = { viewModelParameters().storeOwner },
        extrasProducer = { viewModelParameters().extras },
    )

    /**
     * The adapter passes the visit and its list index to showCancelDialog.
     */
    val visitAdapter = VisitAdapter(::showCancelDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProfileScheduleBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileScheduleBinding.bind(view)
        binding.scheduleList.layoutManager = LinearLayoutManager(requireContext())
        binding.scheduleList.adapter = visitAdapter
        // A pull only sets the view model's loading flag. ScheduleLoadingHandler observes that
        // flag and updates the binding.
        binding.scheduleRefresh.setOnRefreshListener { scheduleViewModel.setLoading(true) }
        scheduleViewModel.loading.observe(viewLifecycleOwner, Observer(ScheduleLoadingHandler(binding)))
        scheduleViewModel.error.observe(viewLifecycleOwner, ::showError)
        // Each new list replaces the adapter's data, and then every past visit gets a rating
        // request. position is the visit's index in this list, so the callback can find its row.
        scheduleViewModel.visits.observe(viewLifecycleOwner) { visits ->
            visitAdapter.setVisits(visits)
            visits.forEachIndexed { position, visit ->
                if (visit.isPast) scheduleViewModel.fetchRating(visit, VisitUpdateCallback(visit, position, this))
            }
        }
    }

    override fun onProfilesLoaded(
        gymSettings: GymSettings?,
        selectedSubscriberClientProfile: SubscriberClientProfile?,
        primarySubscriberClientProfile: SubscriberClientProfile?,
    ) {
        // The selected profile is passed on as is, even when it is null.
        scheduleViewModel.showVisitsOf(selectedSubscriberClientProfile)
    }

    private fun showCancelDialog(visit: Visit, itemIndex: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.profile_schedule_cancel_confirm, visit.name))
            .setPositiveButton(R.string.profile_schedule_cancel_visit) { _, _ ->
                val result = scheduleViewModel.cancelVisit(visit)
                // The result is observed with viewLifecycleOwner, so it stops arriving once the
                // view is destroyed. isInLateWindow and the index are captured when the user
                // confirms.
                result.observe(
                    viewLifecycleOwner,
                    Observer(CancelVisitResultHandler(this, visit, visit.isInLateWindow, itemIndex, result)),
                )
            }
            .setNegativeButton(R.string.profile_schedule_keep_visit, null)
            .show()
    }

    fun showError(error: Throwable) {
        Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
    }

    fun logClassCancelFailure(source: String, visit: Visit, isLate: Boolean, message: String) =
        logEvent("class_cancel_failure", source, visit, isLate, message)

    fun logAppointmentCancelFailure(source: String, visit: Visit, isLate: Boolean, message: String) =
        logEvent("appointment_cancel_failure", source, visit, isLate, message)

    fun logClassVisitRemoved(source: String, visit: Visit, isLate: Boolean) =
        logEvent("class_visit_removed", source, visit, isLate)

    fun logAppointmentVisitRemoved(source: String, visit: Visit, isLate: Boolean) =
        logEvent("appointment_visit_removed", source, visit, isLate)

    private fun logEvent(event: String, source: String, visit: Visit, isLate: Boolean, message: String = "") {
        // trim drops the trailing space when message is empty, e.g. "class_visit_removed source=s
        // visit=5 late=false".
        Log.i(TAG, "$event source=$source visit=${visit.siteVisitId} late=$isLate $message".trim())
    }

    private companion object {
        const val TAG = "ScheduleAnalytics"
    }
}
