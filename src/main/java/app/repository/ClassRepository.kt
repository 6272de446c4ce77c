/*
 * Declares class reads and calendar writes. Class details and payment status come as Flows or
 * through a suspend call. Calendar insertion returns a list of Long ids, the same shape that
 * scheduleReminders takes as calendarEventIds.
 */
package app.repository

import app.booking.ClassEntity
import app.booking.UserCalendarEntity
import com.weldaza.fma.core.domain.ClassPaymentStatusType
import kotlinx.coroutines.flow.Flow

interface ClassRepository {
    suspend fun getAllClasses(): List<UserCalendarEntity>?

    fun fetchClassPaymentStatus(
        classId: Long,
        subscriberId: Long,
        source: FetchSource? = null,
    ): Flow<ClassPaymentStatusType?>

    fun fetchClassDetails(
        classId: Long,
        subscriberId: Long,
        source: FetchSource? = null,
    ): Flow<ClassEntity?>

    /**
     * Returns an Int; userFirstName is optional here, unlike in addClassesToCalendar where it is
     * required.
     */
    suspend fun removeClassesFromCalendar(
        classes: List<ClassEntity>,
        userFirstName: String? = null,
    ): Int

    suspend fun addClassesToCalendar(
        calendarId: Long,
        classes: List<ClassEntity>,
        userFirstName: String,
    ): List<Long>

    suspend fun scheduleReminders(
        reminderTimeInMinutes: Int,
        calendarEventIds: List<Long>,
    ): List<Long>

    suspend fun fetchClassDetailsSuspend(
        classId: Long,
        subscriberId: Long,
        source: FetchSource? = null,
    ): ClassEntity?
}
