/*
 * The fields that a list of passes can be sorted by.
 */
package com.weldaza.fma.core.domain

enum class PassesSortOrderEntity {
    ID, EXPIRATION_DATE, PAYMENT_DATE, STATUS,
}
