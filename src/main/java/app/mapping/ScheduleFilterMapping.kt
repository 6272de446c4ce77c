/*
 * Turns a cached schedule entry into the tab kind that its flags select.
 */
package app.mapping

import app.booking.Tab
import com.weldaza.fma.core.data.cache.entities.ScheduleEntity

/**
 * Utility extension function mapping a schedule entity to the matching
 * kind of [Tab].
 *
 * @return [Tab]
 */
fun ScheduleEntity.toScheduleFilter() =
    when {
        // Flags are checked in the order classes, enrollments, appointments, so the first true one
        // wins. A null filter id list becomes an empty list.
        isClassesTab ->
            Tab.TabClasses(
                id,
                name,
                sortOrder,
                filterIds ?: listOf()
            )
        isEnrollmentsTab ->
            Tab.TabEnrollments(
                id,
                name,
                sortOrder,
                filterIds ?: listOf()
            )
        // If this flag is also false, the entry falls through to a link tab, and a null link
        // becomes an empty string.
        isAppointmentsTab ->
            Tab.TabAppointments(
                id,
                name,
                sortOrder,
                filterIds ?: listOf()
            )

        else ->
            Tab.TabLink(
                id,
                name,
                sortOrder,
                link ?: ""
            )
    }
