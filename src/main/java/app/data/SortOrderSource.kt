package app.data

import com.weldaza.fma.core.domain.WapLocationSortOrderEntity

/** An owner's locations, at most [max], sorted by the columns of [sortOrder] (true: ascending). */
data class SortOrderSource(
    val ownerId: Int,
    val max: Int,
    val sortOrder: Map<WapLocationSortOrderEntity, Boolean>,
) {
    val sortEntries: List<Pair<WapLocationSortOrderEntity, Boolean>> get() = sortOrder.toList()
}
