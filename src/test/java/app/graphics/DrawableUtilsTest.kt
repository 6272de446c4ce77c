package app.graphics

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {
    private class Recording(private val w: Int, private val h: Int) : Drawable() {
        var tint: ColorStateList? = null
        var drawnAt: String? = null
        override fun draw(canvas: Canvas) { drawnAt = bounds.toShortString() }
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(filter: android.graphics.ColorFilter?) = Unit
        override fun getOpacity() = PixelFormat.OPAQUE
        override fun getIntrinsicWidth() = w
        override fun getIntrinsicHeight() = h
        override fun setTintList(tint: ColorStateList?) { this.tint = tint }
    }

    @Test
    fun tintsWithTheThemeColour() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), android.R.style.Theme_Material_Light)
        val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).run { getColor(0, 1).also { recycle() } }
        val drawables = arrayOf<Drawable>(Recording(1, 1), Recording(1, 1))

        drawables.tintAll(context, android.R.attr.colorAccent)

        drawables.forEach { assertEquals(accent, (it as Recording).tint?.defaultColor) }
    }

    @Test
    fun drawsIntoAnImageOfTheSize() {
        val drawable = Recording(24, 16)
        val image = drawable.toImage()
        assertEquals(24 to 16, image.width to image.height)
        assertEquals("[0,0][24,16]", drawable.drawnAt)

        val scaled = drawable.drawToImage(48, 32)
        assertEquals(48 to 32, scaled.width to scaled.height)
        assertEquals("[0,0][48,32]", drawable.drawnAt)
    }
}
