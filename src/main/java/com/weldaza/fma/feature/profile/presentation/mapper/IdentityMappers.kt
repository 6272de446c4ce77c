/*
 * Mapping helpers for identity data: a one-line identity summary, and the conversion of the
 * profile editor's state into a SubscriberClientProfile.
 */
package com.weldaza.fma.feature.profile.presentation.mapper

import app.booking.ConnectUserInfo
import app.booking.MemberRole
import app.booking.SubscriberClientProfile
import com.weldaza.fma.feature.authentication.domain.interactor.IdentityTokenPayload
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState

/**
 * Formats the name followed by the e-mail in angle brackets.
 */
fun IdentityTokenPayload.toIdentitySummary() = "$name <$email>"

/**
 * Copies the editor fields one to one, with three exceptions: the identity id comes from
 * connectProfile, the site id comes from locationSubscriberId, and gender and referredBy are
 * flattened to gender's name and the referral's text, each an empty string when unset.
 */
fun SubscriberClientProfileEditorState.toSubscriberClientProfile(connectProfile: ConnectUserInfo, locationSubscriberId: MemberRole) =
    SubscriberClientProfile(
        identityUserId = connectProfile.identityUserId,
        siteId = locationSubscriberId,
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
        gender = gender?.name.orEmpty(),
        homePhone = homePhone,
        isCompany = isCompany,
        isMale = isMale,
        lastName = lastName,
        isProspect = isProspect,
        middleName = middleName,
        mobilePhone = mobilePhone,
        postalCode = postalCode,
        referredBy = referredBy?.text.orEmpty(),
        state = state,
        workPhone = workPhone,
    )
