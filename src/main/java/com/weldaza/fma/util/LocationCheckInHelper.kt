package com.weldaza.fma.util

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.weldaza.siliconvalleyathletics.R

/**
 * Offers the member to check in at the location of a class.
 */
object LocationCheckInHelper {
    fun show(context: Context, classId: Int, locationName: String) {
        Log.i("LocationCheckIn", "Check-in offered for class $classId at $locationName")
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.location_check_in_message, locationName))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
