/*
 * Maps lowercase format names to ZXing barcode formats; anything else, including other casings,
 * falls back to CODE_39.
 */
package app.mapping

import com.google.zxing.BarcodeFormat

public fun String.toBarcodeFormat(): BarcodeFormat =
    when (this) {
        "code39" -> BarcodeFormat.CODE_39
        "ean8" -> BarcodeFormat.EAN_8
        "ean13" -> BarcodeFormat.EAN_13
        "code128" -> BarcodeFormat.CODE_128
        else -> BarcodeFormat.CODE_39 // Default to code39
    }
