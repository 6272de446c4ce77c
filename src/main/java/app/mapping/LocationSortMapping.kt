/*
 * Maps each location sort order to its column name with the given direction; for example, STATE
 * with true yields ("state", true).
 */
package app.mapping

import com.weldaza.fma.core.domain.WapLocationSortOrderEntity

fun WapLocationSortOrderEntity.toLocationSortPair(
    isAscending: Boolean
): Pair<String, Boolean> =
    when (this) {
        // NAME uses the location_name column.
        WapLocationSortOrderEntity.NAME -> {
            Pair("location_name", isAscending)
        }
        WapLocationSortOrderEntity.STATE -> Pair("state", isAscending)
        WapLocationSortOrderEntity.COUNTRY -> Pair("country", isAscending)
        WapLocationSortOrderEntity.CITY -> Pair("city", isAscending)
    }
