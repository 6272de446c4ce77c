package app.imaging

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's image type. */
typealias ImageBitmap = androidx.compose.ui.graphics.ImageBitmap

object ImageBitmapFactory {
    fun fromBitmap(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
}
