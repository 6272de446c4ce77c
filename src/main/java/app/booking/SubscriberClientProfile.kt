/*
 * Holds a subscriber's client profile: the identity user id, a site value typed as MemberRole,
 * name, address, phone numbers, birth date, emergency contact details, and flags for email opt-in,
 * company, gender and prospect status.
 */
package app.booking

import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import java.time.LocalDate

/**
 * No field is nullable or has a default, so every value must be given at construction.
 */
data class SubscriberClientProfile(
    val identityUserId: IdentityUserId,
    val siteId: MemberRole,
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
    val workPhone: String
)
