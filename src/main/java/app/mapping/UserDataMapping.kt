/*
 * Rebuilds a subscriber client profile from a cached user entity. The two stored ids are wrapped
 * back into typed values through factory fromValue calls: identityUserId through
 * IdentityUserId.Factory and siteId through MemberRole.Factory. Every other field copies across
 * unchanged.
 */
package app.mapping

import app.booking.MemberRole
import app.booking.SubscriberClientProfile
import com.weldaza.fma.core.data.cache.entities.UserEntity
import com.weldaza.fma.feature.authentication.domain.IdentityUserId

/**
 * Mirrors toUserEntity, which unwraps the same two ids with .value, so a field added to one mapper
 * needs adding to the other.
 */
fun UserEntity.toUserData() =
    SubscriberClientProfile(
        identityUserId = identityUserId
            .let(IdentityUserId.Factory::fromValue),
        siteId = siteId
            .let(MemberRole.Factory::fromValue),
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
