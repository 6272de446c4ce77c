/*
 * The fields purchase history can be sorted by: name, date, amount.
 */
package com.weldaza.fma.core.domain

enum class PurchaseHistorySortOrderEntity {
    NAME, DATE, AMOUNT,
}
