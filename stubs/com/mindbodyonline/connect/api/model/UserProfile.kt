// Stand-in for the maker's SDK type com.mindbodyonline.connect.api.model.UserProfile (the profile sent to the connect API).
package com.mindbodyonline.connect.api.model

data class UserProfile(
    val address: String?,
    val birthDate: String?,
    val city: String?,
    val country: String?,
    val email: String?,
    val emailOptIn: Boolean,
    val emergencyContactInfoEmail: String?,
    val emergencyContactInfoName: String?,
    val emergencyContactInfoPhone: String?,
    val emergencyContactInfoRelationship: String?,
    val firstName: String?,
    val gender: String?,
    val homePhone: String?,
    val isMale: Boolean,
    val lastName: String?,
    val isProspect: Boolean,
    val middleName: String?,
    val mobilePhone: String?,
    val postalCode: String?,
    val referredBy: String?,
    val state: String?,
    val workPhone: String?,
)
