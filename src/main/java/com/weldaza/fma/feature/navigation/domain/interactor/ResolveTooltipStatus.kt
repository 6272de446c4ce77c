package com.weldaza.fma.feature.navigation.domain.interactor

import com.weldaza.fma.core.domain.TooltipStatus
import com.weldaza.fma.feature.profile.domain.LoginStatus
import com.weldaza.fma.feature.profile.domain.interactor.GetUserLoginStatus
import app.booking.Interactor
import tooltip.TooltipStorage

/**
 * Determines whether the tooltip should be shown based on login state.
 */
class ResolveTooltipStatus internal constructor(
    private val getUserLoginStatus: GetUserLoginStatus,
    private val tooltipStorage: TooltipStorage
) : Interactor<Unit, TooltipStatus> {

    /**
     * Resolve tooltip status using current login status and seen flag.
     */
    override fun invoke(param: Unit?): TooltipStatus {
        // No else branch, so this when must cover every LoginStatus value to compile.
        return when (getUserLoginStatus()) {
            // Only signed-in users who have not yet seen the tooltip get SHOW. Signed-out users
            // never read the seen flag.
            LoginStatus.AUTHENTICATED -> if (tooltipStorage.isSeen()) TooltipStatus.HIDE else TooltipStatus.SHOW
            LoginStatus.UNAUTHENTICATED -> TooltipStatus.HIDE
        }
    }
}
