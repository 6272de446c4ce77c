/*
 * View binding for the profile schedule layout: inflate builds the view and passes it to bind,
 * which finds the schedule list and exposes the root as both root and refresh layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldaza.siliconvalleyathletics.R

/**
 * View binding of layout/profile_schedule.
 */
class ProfileScheduleBinding private constructor(
    val root: SwipeRefreshLayout,
    val scheduleList: RecyclerView,
    val scheduleRefresh: SwipeRefreshLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProfileScheduleBinding {
            // Inflates without attaching, so the view is attached only by the addView below, and
            // only when asked and a parent exists.
            val root = inflater.inflate(R.layout.profile_schedule, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ProfileScheduleBinding {
            val scheduleList = rootView.findViewById<RecyclerView>(R.id.schedule_list)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.schedule_list))
            // The root also serves as scheduleRefresh; the cast throws if the layout's root is not
            // a SwipeRefreshLayout.
            return ProfileScheduleBinding(rootView as SwipeRefreshLayout, scheduleList, rootView)
        }
    }
}
