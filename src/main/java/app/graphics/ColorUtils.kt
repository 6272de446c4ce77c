package app.graphics

import android.graphics.Color
import kotlin.math.min

/**
 * Lightens the color by percentage (between 0 and 1).
 * 0 means no change, 0.1 leads to a lighter color.
 *
 * @param percentage A value within the range of 0 and 1.
 */
fun Int.lightenColor(percentage: Float): Int {
  val hsv = FloatArray(3)

  Color.colorToHSV(this, hsv)
  return Color.HSVToColor(hsv.withLightness(percentage))
}

/**
 * Functional utility to copy an existing HSV-Array with an updated lightness.
 *
 * @param percentage A value within the range of 0 and 1.
 */
fun FloatArray.withLightness(percentage: Float): FloatArray {
  // Copied so the caller's HSV array stays unchanged.
  val copy = this.copyOf()
  // Adds percentage to the value (brightness) channel, capped at 1, e.g. 0.7 + 0.5 gives 1, not
  // 1.2.
  copy[2] = min(percentage + copy[2], 1f)
  return copy
}
