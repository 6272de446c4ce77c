/*
 * Loads gym settings and two client profiles, the selected one and the primary one, when a profile
 * screen is created, and hands all three to the subclass. The three loads start in parallel in the
 * fragment's lifecycle scope, so they are cancelled if the fragment is destroyed. Results are
 * awaited and delivered only while the fragment is resumed, not during creation. A profile load
 * that does not succeed is passed on as null and does not stop the other loads.
 */
package com.weldaza.fma.views.fragments

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.weldaza.fma.feature.familyaccounts.domain.GetSelectedSubscriberClientId
import app.booking.SubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetGymSettings
import com.weldaza.fma.feature.profile.domain.interactor.GetPrimarySubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfile
import com.weldaza.fma.feature.profile.domain.interactor.GetSubscriberCreditCard
import booking.GymSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import app.result.ClientProfileResult

abstract class ProfileAbstractFragment : BaseFragment() {

    private val selectedClientProfileInteractor: GetSelectedSubscriberClientProfile by inject(GetSelectedSubscriberClientProfile::class.java)
    private val primaryClientProfileInteractor: GetPrimarySubscriberClientProfile by inject(GetPrimarySubscriberClientProfile::class.java)
    private val creditCardInteractor: GetSubscriberCreditCard by inject(GetSubscriberCreditCard::class.java)
    private val selectedClientIdInteractor: GetSelectedSubscriberClientId by inject(GetSelectedSubscriberClientId::class.java)
    private val gymSettingsInteractor: GetGymSettings by inject(GetGymSettings::class.java)

    /**
     * Called at most once per onCreate, on the resumed lifecycle, and each argument may be null,
     * so implementations must handle missing settings or profiles.
     */
    protected abstract fun onProfilesLoaded(
        gymSettings: GymSettings?,
        selectedSubscriberClientProfile: SubscriberClientProfile?,
        primarySubscriberClientProfile: SubscriberClientProfile?,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Each async starts its loader at once, so the three fetches overlap rather than
            // running one after another.
            val gymSettingsLoaderJob = async { gymSettingsInteractor.asSuspending() }
            val selectedSubscriberClientProfileLoaderJob = async {
                selectedClientProfileInteractor.invoke().let {
                    // Only a Success result yields a profile, and every other result becomes null.
                    return@async if (it is ClientProfileResult.Success) {
                        it.data.profile
                    } else {
                        null
                    }

                }
            }

            val primarySubscriberClientProfileLoaderJob = async {
                primaryClientProfileInteractor.invoke().let {
                    return@async if (it is ClientProfileResult.Success) {
                        it.data.profile
                    } else {
                        null
                    }

                }
            }

            // The awaits sit inside whenResumed, so onProfilesLoaded waits until the fragment
            // reaches RESUMED even if the data arrives earlier.
            whenResumed {
                val settings = gymSettingsLoaderJob.await()
                val selectedSubscriberClientProfile = selectedSubscriberClientProfileLoaderJob.await()
                val primarySubscriberClientProfile = primarySubscriberClientProfileLoaderJob.await()
                onProfilesLoaded(settings, selectedSubscriberClientProfile, primarySubscriberClientProfile)
            }
        }
    }
}
