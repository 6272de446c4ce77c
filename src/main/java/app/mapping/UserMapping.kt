/*
 * Maps a subscriber client profile two ways. One mapping goes to the cached user entity,
 * unwrapping identityUserId and siteId with .value and copying the rest. The other goes to the
 * remote UserProfile model. The entity mapping pairs with toUserData, so both must change together
 * when fields are added.
 */
package app.mapping

import app.booking.SubscriberClientProfile
import com.weldaza.fma.core.data.cache.entities.UserEntity
import com.mindbodyonline.connect.api.model.UserProfile
import util.NullSafeStrings
import app.util.DateFormats
import java.time.LocalDate

// User profile mappers
fun SubscriberClientProfile.toUserEntity() = UserEntity(
    identityUserId = identityUserId.value,
    siteId = siteId.value,
    addressLine = addressLine,
    birthDate = birthDate,
    city = city,
    countryCode = countryCode,
    email = email,
    emailOptIn = emailOptIn,
    emergencyContactInfoEmail = emergencyContactInfoEmail,
    emergencyContactInfoName = emergencyContactInfoName,
    emergencyContactInfoPhone = emergencyContactInfoPhone,
    emergencyContactInfoRelationship = emergencyContactInfoRelationship,
    firstName = firstName,
    gender = gender,
    homePhone = homePhone,
    isCompany = isCompany,
    isMale = isMale,
    lastName = lastName,
    isProspect = isProspect,
    middleName = middleName,
    mobilePhone = mobilePhone,
    postalCode = postalCode,
    referredBy = referredBy,
    state = state,
    workPhone = workPhone
)

/**
 * Every string field passes through NullSafeStrings.of first. birthDate is passed as null when
 * absent or equal to LocalDate.MAX, and otherwise is formatted with DateFormats.dateFormatter().
 * isMale is recomputed from gender and is true only when gender equals "male" ignoring case; for
 * example, "MALE" gives true and "female" gives false. The profile's own isMale is not read, and
 * isCompany is not sent. countryCode fills country, and addressLine fills address.
 */
fun SubscriberClientProfile.toUserProfile(): UserProfile = UserProfile(
    address = NullSafeStrings.of(addressLine),
    birthDate = NullSafeStrings.of(
        birthDate
            ?.takeIf { it != LocalDate.MAX }
            ?.format(DateFormats.dateFormatter()),
    ),
    city = NullSafeStrings.of(city),
    country = NullSafeStrings.of(countryCode),
    email = NullSafeStrings.of(email),
    emailOptIn = emailOptIn,
    emergencyContactInfoEmail = NullSafeStrings.of(emergencyContactInfoEmail),
    emergencyContactInfoName = NullSafeStrings.of(emergencyContactInfoName),
    emergencyContactInfoPhone = NullSafeStrings.of(emergencyContactInfoPhone),
    emergencyContactInfoRelationship = NullSafeStrings.of(emergencyContactInfoRelationship),
    firstName = NullSafeStrings.of(firstName),
    gender = NullSafeStrings.of(gender),
    homePhone = NullSafeStrings.of(homePhone),
    isMale = gender.equals("male", ignoreCase = true),
    lastName = NullSafeStrings.of(lastName),
    isProspect = isProspect,
    middleName = NullSafeStrings.of(middleName),
    mobilePhone = NullSafeStrings.of(mobilePhone),
    postalCode = NullSafeStrings.of(postalCode),
    referredBy = NullSafeStrings.of(referredBy),
    state = NullSafeStrings.of(state),
    workPhone = NullSafeStrings.of(workPhone),
)
