/*
 * Formats a ProvinceEntity's id, name, code, country code and country id for logging.
 */
package com.weldaza.fma.feature.authentication.presentation.mapper

import app.booking.ProvinceEntity

fun ProvinceEntity.toLogString(): String = "ProvinceEntity(id=$id, name=$name, code=$code, countryCode=$countryCode, countryId=$countryId)"
