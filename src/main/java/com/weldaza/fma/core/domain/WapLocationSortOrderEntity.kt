/*
 * Location columns used as keys of SortOrderSource.sortOrder, each mapped to ascending or not.
 */
package com.weldaza.fma.core.domain

enum class WapLocationSortOrderEntity {
    NAME, STATE, COUNTRY, CITY,
}
