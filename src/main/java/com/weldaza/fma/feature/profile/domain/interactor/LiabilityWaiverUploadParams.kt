/*
 * Pairs a subscriber client id with the signature to upload for that client's liability waiver.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.core.domain.SubscriberClientId
import com.weldaza.fma.feature.profile.presentation.LiabilityWaiverSignature

data class LiabilityWaiverUploadParams(val subscriberClientId: SubscriberClientId, val signature: LiabilityWaiverSignature)
