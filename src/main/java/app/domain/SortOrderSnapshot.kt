/*
 * A sort order held as a column map plus string-keyed direction pairs.
 */
package app.domain

import com.weldaza.fma.core.domain.WapLocationSortOrderEntity

data class SortOrderSnapshot(
    val sortOrder: Map<WapLocationSortOrderEntity, Boolean>,
    val sortEntries: List<Pair<String, Boolean>>,
)
