package app.mapping

import app.booking.ClassEntity as DomainClassEntity
import com.weldaza.fma.core.data.cache.entities.ClassEntity

/**
 * Utility function guiding mapping of the remote data model
 * into a form suitable for the database
 *
 * @return [ClassEntity]
 */
fun DomainClassEntity.toClassEntity() =
    ClassEntity(
        id = id.value,
        name = name,
        serviceName = serviceName,
        staffName = staffName,
        locationName = locationName,
        startAt = startAt,
        endAt = endAt,
        isEnrolled = isEnrolled,
        isCancelable = isCancelable,
        isWaitlisted = isWaitlisted,
        canEnroll = canEnroll,
        canScheduleAppointment = canScheduleAppointment,
        isEnrolling = isEnrolling,
        semanticId = semanticId.value,
        enrolledUptoDate = enrolledUptoDate,
        dateCreatedUptoDate = dateCreatedUptoDate
    )
