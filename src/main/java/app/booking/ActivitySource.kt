package app.booking

import com.mindbodyonline.domain.ProgramType

/** An activity of the user: known only by its id, or with its program type, start and description. */
sealed class ActivitySource {
    data class ActivityIdSource(val activityId: Long) : ActivitySource()

    data class TypedActivitySource(
        val id: Long,
        val startTime: Long,
        val type: ProgramType,
        val description: String,
    ) : ActivitySource()
}
