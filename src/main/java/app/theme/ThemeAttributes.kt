package app.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Resolves the colour that the theme of [context] gives [attr]. */
@ColorInt
fun resolveColorAttribute(context: Context, @AttrRes attr: Int): Int {
    val attributes = context.obtainStyledAttributes(intArrayOf(attr))
    try {
        return attributes.getColor(0, 0)
    } finally {
        attributes.recycle()
    }
}
