/*
 * The fields that a list of payment methods can be sorted by.
 */
package com.weldaza.fma.core.domain

enum class PaymentMethodSortOrderEntity {
    TYPE, STUDIO_NAME,
}
