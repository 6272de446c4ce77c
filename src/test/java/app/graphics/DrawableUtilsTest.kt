/*
 * Checks drawable tinting and drawing into an image, using Recording, a stub drawable. Recording
 * keeps the tint list it receives and a text of the canvas size and bounds it was drawn with. The
 * tint test expects both drawables to get the theme's colorAccent. The image test expects an image
 * of the intrinsic size, drawn over its full bounds.
 */
package app.graphics

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {
    private class Recording(private val w: Int = 1, private val h: Int = 1) : Drawable() {
        var tint: ColorStateList? = null
        var drawn = ""
        /**
         * Stores the canvas size and bounds as text, so the test can see what toImage drew with.
         */
        override fun draw(canvas: Canvas) { drawn = "${canvas.width}x${canvas.height} ${bounds.toShortString()}" }
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(filter: ColorFilter?) = Unit
        override fun getOpacity() = 0
        override fun getIntrinsicWidth() = w
        override fun getIntrinsicHeight() = h
        override fun setTintList(tint: ColorStateList?) { this.tint = tint }
    }

    @Test
    fun tintsWithTheThemeColour() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), android.R.style.Theme_Material_Light)
        // The 1 is only the fallback for a missing colour; the Material Light theme defines
        // colorAccent.
        val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).getColor(0, 1)
        val drawables = listOf(Recording(), Recording())
        drawables.toTypedArray<Drawable>().tintAll(context, android.R.attr.colorAccent)
        assertEquals(listOf(accent, accent), drawables.map { it.tint?.defaultColor })
    }

    @Test
    fun drawsIntoAnImageOfTheSize() {
        val drawable = Recording(24, 16)
        assertEquals(24 to 16, drawable.toImage().run { width to height })
        // The canvas and the bounds are both 24 by 16, so the drawable covered the whole image.
        assertEquals("24x16 [0,0][24,16]", drawable.drawn)
    }
}
