/*
 * Value holder for a user's cached profile: identity and site, contact and address, emergency
 * contact, names and flags. Only birthDate is a typed date; the other fields are strings, Booleans
 * or the Long siteId, and none of them is nullable.
 */
package com.weldaza.fma.core.data.cache.entities

import java.time.LocalDate

data class UserEntity(
    val identityUserId: String,
    val siteId: Long,
    val addressLine: String,
    val birthDate: LocalDate,
    val city: String,
    val countryCode: String,
    val email: String,
    val emailOptIn: Boolean,
    val emergencyContactInfoEmail: String,
    val emergencyContactInfoName: String,
    val emergencyContactInfoPhone: String,
    val emergencyContactInfoRelationship: String,
    val firstName: String,
    val gender: String,
    val homePhone: String,
    val isCompany: Boolean,
    val isMale: Boolean,
    val lastName: String,
    val isProspect: Boolean,
    val middleName: String,
    val mobilePhone: String,
    val postalCode: String,
    val referredBy: String,
    val state: String,
    val workPhone: String,
)
