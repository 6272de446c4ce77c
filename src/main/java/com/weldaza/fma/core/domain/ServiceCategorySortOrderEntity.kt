/*
 * The fields that a list of service categories can be sorted by.
 */
package com.weldaza.fma.core.domain

enum class ServiceCategorySortOrderEntity {
    NAME, TYPE,
}
