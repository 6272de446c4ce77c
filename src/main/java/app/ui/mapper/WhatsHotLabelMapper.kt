/*
 * Turns a WhatsHotLabel into its display text. Built-in label kinds read a string resource through
 * the given Context, while Custom labels show their own title.
 */
package app.ui.mapper

import android.content.Context
import com.weldaza.fma.core.data.remote.model.WhatsHotLabel
import com.weldaza.siliconvalleyathletics.R

/**
 * The when has no else branch, so a new WhatsHotLabel subtype must get a branch here before this
 * compiles.
 */
fun WhatsHotLabel.toDisplayText(context: Context): String = when (this) {
    is WhatsHotLabel.Updates -> context.getString(R.string.updates)
    is WhatsHotLabel.Promotions -> context.getString(R.string.promotions)
    is WhatsHotLabel.News -> context.getString(R.string.news)
    is WhatsHotLabel.Stories -> context.getString(R.string.stories)
    is WhatsHotLabel.WorkoutOfTheDay -> context.getString(R.string.workout_of_the_day)
    is WhatsHotLabel.Custom -> title
}
