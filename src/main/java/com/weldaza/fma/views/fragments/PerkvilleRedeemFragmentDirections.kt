/*
 * Builds the argument-free navigation action that leads from the Perkville redeem screen to the
 * vouchers screen.
 */
package com.weldaza.fma.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldaza.siliconvalleyathletics.R

class PerkvilleRedeemFragmentDirections {
    companion object {
        fun toPerkvilleVouchersDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_perkvilleRedeemFragment_to_perkvilleVouchersFragment)
    }
}
