package com.weldaza.fma.feature.profile

import androidx.fragment.app.Fragment
import viewmodel.ViewModelParameters

/**
 * Supplies view model parameters scoped to the hosting activity of [fragment].
 */
class ActivityViewModelParameters(private val fragment: Fragment) : () -> ViewModelParameters {
    override fun invoke(): ViewModelParameters {
        // The activity fills both arguments, never the fragment; requireActivity throws once
        // detached.
        return ViewModelParameters.create(fragment.requireActivity(), fragment.requireActivity())
    }
}
