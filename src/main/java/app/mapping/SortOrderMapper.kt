/*
 * Builds a location sort snapshot, turning each type and ascending flag pair into a sort pair.
 */
package app.mapping

import app.data.SortOrderSource
import app.domain.SortOrderSnapshot

fun SortOrderSource.toLocationSortOrder() = SortOrderSnapshot(
    sortOrder = sortOrder,
    sortEntries = sortEntries.map { (type, isAscending) -> type.toLocationSortPair(isAscending) }
)
