package app.config

/** The app's configuration: the owner (studio brand) this build of the app belongs to. */
object OwnerIdConfig {
    private const val DEFAULT_OWNER_ID = 1L

    fun defaultOwnerId(): Long = DEFAULT_OWNER_ID
}
