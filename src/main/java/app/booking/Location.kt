package app.booking

/** A studio location of the owner, with its contact details and class price. */
data class Location(
    val id: Int,
    val name: String,
    val description: String,
    val website: String,
    val phone: String,
    val email: String,
    val siteId: Int,
    val locationId: Int,
    val latitude: Double,
    val longitude: Double,
    val isActive: Boolean,
    val imageUrl: String,
    val isVisible: Boolean,
    val price: Double?,
)
