/*
 * Checks lightening of an HSV array and of a packed colour.
 */
package app.graphics

import android.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {
    @Test
    fun lightensByTheValueCappedAtOne() {
        val hsv = floatArrayOf(120f, 0.5f, 0.5f)
        // A value of 0.5 plus 0.25 gives 0.75, while 0.5 plus 0.9 would be 1.4 and is capped at 1.
        assertArrayEquals(floatArrayOf(120f, 0.5f, 0.75f), hsv.withLightness(0.25f), 0.001f)
        assertArrayEquals(floatArrayOf(120f, 0.5f, 1f), hsv.withLightness(0.9f), 0.001f)
        // The source array is unchanged, so withLightness returns a new array.
        assertEquals(0.5f, hsv[2], 0f)

        // A green channel of 102 lightened by 0.4 is expected to become 204.
        assertEquals(Color.rgb(0, 204, 0), Color.rgb(0, 102, 0).lightenColor(0.4f))
    }
}
