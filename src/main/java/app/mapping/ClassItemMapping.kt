/*
 * Converts booking locations into class list items, carrying fields across and adding a price
 * string for display.
 */
package app.mapping

import app.booking.Location
import app.classes.ClassItem
import java.text.DecimalFormat

/**
 * Shows at most one decimal digit and drops a trailing zero, e.g. 10.0 becomes "10" and 9.5 stays
 * "9.5"; the separator follows the default locale.
 */
public val decimalFormat = DecimalFormat("#.#")

public fun List<Location>.toClassItems() = map { it.toClassItem() }

public fun Location.toClassItem(isSelected: Boolean = false): ClassItem {
    val formattedPrice = price?.let { decimalFormat.format(it) }
    return ClassItem(
        id = id,
        name = name,
        description = description,
        imageUrl = imageUrl,
        isVisible = isVisible,
        formattedPrice = formattedPrice,
        price = price,
        isSelected = isSelected,
    )
}
