/*
 * Switches the schedule screen between loading, where the list is hidden and refresh spins, and
 * the reverse.
 */
package com.weldaza.fma.feature.profile

import android.view.View
import databinding.ProfileScheduleBinding

internal class ScheduleLoadingHandler(
    private val binding: ProfileScheduleBinding
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        binding.scheduleList.visibility = if (loading) View.GONE else View.VISIBLE
        binding.scheduleRefresh.isRefreshing = loading
    }
}
