/*
 * Actions a schedule item's button can take: none, open the map, open a form, or view a spot with
 * its cancellability status; every variant except NoAction holds a Context.
 */
package state

import android.content.Context
import app.booking.CancellabilityStatus

sealed class ActionButtonState {
    object NoAction : ActionButtonState()
    data class OpenMapAction(val context: Context) : ActionButtonState()
    data class OpenFormAction(val context: Context) : ActionButtonState()
    data class ViewSpotAction(val status: CancellabilityStatus, val context: Context) : ActionButtonState()
}
