package app.classes

/** A location offered as a choice, with its formatted price. */
data class ClassItem(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val isVisible: Boolean,
    val formattedPrice: String?,
    val price: Double?,
    val isSelected: Boolean,
)
