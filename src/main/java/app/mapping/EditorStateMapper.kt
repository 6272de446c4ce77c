/*
 * Builds the profile editor's state from a stored profile, and finds the gender option and
 * referral type that a profile names by text. EditorStateMapper copies the profile's own fields
 * but takes state and country code from the given UserRegion. It takes gender and referral from
 * options the caller has already found. The two finders supply those options by comparing names
 * without regard to case, and return null when nothing matches.
 */
package app.mapping

import app.booking.ClientSettingsSource
import app.booking.ReferralType
import app.booking.SubscriberClientProfile
import app.region.UserRegion
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

object EditorStateMapper {
    /**
     * Region, referral and gender arrive already resolved. State and countryCode come from region,
     * not from the profile, so they win over anything the profile holds. A null gender or
     * referredBy is passed on as null.
     */
    fun map(
        profile: SubscriberClientProfile,
        region: UserRegion,
        referredBy: ReferralType?,
        gender: ClientSettingsSource?,
    ) = with(profile) {
        SubscriberClientProfileEditorState(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            email = email,
            birthDate = birthDate,
            addressLine = addressLine,
            city = city,
            state = region.state,
            postalCode = postalCode,
            countryCode = region.countryCode,
            homePhone = homePhone,
            mobilePhone = mobilePhone,
            workPhone = workPhone,
            emailOptIn = emailOptIn,
            isCompany = isCompany,
            isMale = isMale,
            isProspect = isProspect,
            emergencyContactInfoName = emergencyContactInfoName,
            emergencyContactInfoEmail = emergencyContactInfoEmail,
            emergencyContactInfoPhone = emergencyContactInfoPhone,
            emergencyContactInfoRelationship = emergencyContactInfoRelationship,
            gender = gender,
            referredBy = referredBy,
        )
    }
}

/** Finds the gender option a stored gender names. */
object GenderOptionFinder {
    /**
     * Names are compared without regard to case, so "female" matches "Female". When names repeat,
     * the first option wins, and no match gives null.
     */
    fun find(options: List<ClientSettingsSource>, gender: String) = options.firstOrNull { it.name.equals(gender, ignoreCase = true) }
}

/** Finds the referral type a stored referral names. */
object ReferralTypeFinder {
    /**
     * Same rule as the gender lookup, applied to the referral's text: first case-insensitive match
     * or null.
     */
    fun find(types: List<ReferralType>, referral: String) = types.firstOrNull { it.text.equals(referral, ignoreCase = true) }
}
