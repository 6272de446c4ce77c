package app.graphics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.theme.resolveColorAttribute

fun Array<Drawable>.tintAll(
    context: Context,
    @AttrRes colorAttribute: Int
) = forEach { it.setTint(resolveColorAttribute(context, colorAttribute)) }

/**
 * Drawables without an intrinsic size report -1, and createBitmap throws for a non-positive width
 * or height.
 */
fun Drawable.toImage(): ImageBitmap = drawToImage(
    intrinsicWidth,
    intrinsicHeight
)

/**
 * Draws this [Drawable] into a [Bitmap], fitted to the passed
 * width and height and converts this to an [ImageBitmap].
 *
 * @return The scaled bitmap as an [ImageBitmap].
 */
fun Drawable.drawToImage(
    width: Int,
    height: Int
): ImageBitmap {
    val canvas = Canvas()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    canvas.setBitmap(bitmap)

    // Bounds must cover the whole bitmap before drawing or the drawable won't fill it. The new
    // bounds stay on the drawable afterwards.
    setBounds(0, 0, width, height)

    draw(canvas)

    return bitmap.asImageBitmap()
}
