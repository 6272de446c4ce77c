/*
 * Province record whose toString delegates to toLogString, so its printed form is whatever that
 * helper returns.
 */
package app.booking

import com.weldaza.fma.feature.authentication.presentation.mapper.toLogString

data class ProvinceEntity(
    val id: Int,
    val name: String,
    val code: String,
    val countryCode: String,
    val countryId: Int
) {
    override fun toString(): String = toLogString()
}
