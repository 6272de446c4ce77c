/*
 * Navigation parameters: a location range with sort orders, and a favorite toggle.
 */
package model

import com.weldaza.fma.core.domain.WapLocationSortOrderEntity

data class LocationRangeParam(val max: Int? = null, val order: Map<WapLocationSortOrderEntity, Boolean> = emptyMap())

data class FavoriteParam(val id: Long, val isFavorite: Boolean)
