package com.weldaza.fma.feature.familyaccounts.domain

import app.result.ClientProfileResult
import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.profile.domain.interactor.GetSelectedSubscriberClientProfile

/** The client id of the selected identity at the selected site, if it has a client profile there. */
class GetSelectedSubscriberClientId(private val getSelectedSubscriberClientProfile: GetSelectedSubscriberClientProfile) {
    suspend operator fun invoke(): SubscriberClientId? =
        (getSelectedSubscriberClientProfile() as? ClientProfileResult.Success)?.data?.id
}
