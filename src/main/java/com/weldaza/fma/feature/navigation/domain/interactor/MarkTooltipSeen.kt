package com.weldaza.fma.feature.navigation.domain.interactor

import app.booking.Interactor
import tooltip.TooltipStorage

/**
 * Marks that the user has seen the tooltip.
 */
class MarkTooltipSeen internal constructor(
    private val tooltipStorage: TooltipStorage
) : Interactor<Unit, Unit> {

    /**
     * Persist the seen state of the tooltip.
     */
    override fun invoke(param: Unit?) {
        // Only ever sets true; nothing here clears the flag again.
        tooltipStorage.setSeen(true)
    }
}
