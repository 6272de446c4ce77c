/*
 * Checks that the generated direction to the vouchers screen carries the action id declared in the
 * navigation resources.
 */
package com.weldaza.fma.views.fragments

import com.weldaza.siliconvalleyathletics.R
import org.junit.Assert.assertEquals
import org.junit.Test

class PerkvilleRedeemFragmentDirectionsTest {
    @Test
    fun vouchersDirectionsCarryTheActionId() {
        assertEquals(
            R.id.action_perkvilleRedeemFragment_to_perkvilleVouchersFragment,
            PerkvilleRedeemFragmentDirections.toPerkvilleVouchersDirections().actionId,
        )
    }
}
