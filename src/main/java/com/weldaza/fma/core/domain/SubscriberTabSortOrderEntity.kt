/*
 * The fields that a list of subscriber tabs can be sorted by.
 */
package com.weldaza.fma.core.domain

enum class SubscriberTabSortOrderEntity {
    ID, NAME, SORT_ORDER,
}
