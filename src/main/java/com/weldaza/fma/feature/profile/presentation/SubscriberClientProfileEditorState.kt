package com.weldaza.fma.feature.profile.presentation

import app.booking.ClientSettingsSource
import app.booking.ReferralType
import java.io.File
import java.time.LocalDate

/** The subscriber client profile as the editor shows it. */
data class SubscriberClientProfileEditorState(
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val email: String = "",
    val birthDate: LocalDate = LocalDate.MAX,
    val addressLine: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val countryCode: String = "",
    val homePhone: String = "",
    val mobilePhone: String = "",
    val workPhone: String = "",
    val emailOptIn: Boolean = false,
    val isCompany: Boolean = false,
    val isMale: Boolean = false,
    val isProspect: Boolean = false,
    val emergencyContactInfoName: String = "",
    val emergencyContactInfoEmail: String = "",
    val emergencyContactInfoPhone: String = "",
    val emergencyContactInfoRelationship: String = "",
    val gender: ClientSettingsSource? = null,
    val referredBy: ReferralType? = null,
)

/** A signature drawn for the liability waiver, kept in [file] until it is uploaded. */
data class LiabilityWaiverSignature(val file: File)
