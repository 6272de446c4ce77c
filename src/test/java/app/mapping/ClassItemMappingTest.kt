/*
 * Checks two mappings: string codes to ZXing barcode formats, where "qr" also comes out as
 * CODE_39, and Location rows to class items that carry a display price.
 */
package app.mapping

import app.booking.Location
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Test

class ClassItemMappingTest {
    @Test
    fun barcodeFormats() {
        assertEquals(listOf(BarcodeFormat.CODE_39, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39),
            listOf("code39", "ean8", "ean13", "code128", "qr").map { it.toBarcodeFormat() })
    }

    @Test
    fun classItemsWithFormattedPrices() {
        val location = Location(1, "Spin", "Ride", "", "", "", 7, 2, 0.0, 0.0, true, "i.png", true, 12.25)
        val items = listOf(location, location.copy(id = 3, price = null)).toClassItems()
        // A price of 12.25 is expected to format as "12.2", and the copy with a null price gets a
        // null formatted price.
        assertEquals(listOf("12.2", null), items.map { it.formattedPrice })
        assertEquals(listOf(1, "Spin", "i.png", 12.25, false), items[0].run { listOf(id, name, imageUrl, price, isSelected) })
        assertEquals(true, location.toClassItem(isSelected = true).isSelected)
    }
}
