/*
 * Reads enrollment details for a user and the enrollment schedule for a class schedule; all ids
 * are Strings and both results are nullable.
 */
package app.repository

import booking.EnrollmentDetails
import com.mindbodyonline.domain.EnrollmentSchedule

interface EnrollmentRepository {
    suspend fun getEnrollmentDetails(
        classScheduleId: String,
        userId: String,
        siteId: String,
    ): EnrollmentDetails?

    suspend fun getEnrollmentSchedule(
        classScheduleId: String,
        siteId: String,
        source: FetchSource? = null,
    ): List<EnrollmentSchedule>?
}
