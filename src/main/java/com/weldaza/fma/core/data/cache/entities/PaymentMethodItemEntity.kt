/*
 * Cached payment method: id, name, country and code.
 */
package com.weldaza.fma.core.data.cache.entities

data class PaymentMethodItemEntity(
    val id: Int,
    val name: String,
    val countryId: Int,
    val countryCode: String,
    val code: String,
)
