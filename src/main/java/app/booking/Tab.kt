/*
 * Each tab has an id, name and sort order; three kinds carry filter ids, while TabLink carries a
 * link instead.
 */
package app.booking

/** A tab of the subscriber's schedule screen. */
sealed class Tab {
    data class TabClasses(val id: Int, val name: String, val sortOrder: Int, val filterIds: List<Int>) : Tab()

    data class TabEnrollments(val id: Int, val name: String, val sortOrder: Int, val filterIds: List<Int>) : Tab()

    data class TabAppointments(val id: Int, val name: String, val sortOrder: Int, val filterIds: List<Int>) : Tab()

    data class TabLink(val id: Int, val name: String, val sortOrder: Int, val link: String) : Tab()
}
