/*
 * The fields that a list of gender options can be sorted by.
 */
package com.weldaza.fma.core.domain

enum class GenderOptionSortOrderEntity {
    ID, NAME,
}
