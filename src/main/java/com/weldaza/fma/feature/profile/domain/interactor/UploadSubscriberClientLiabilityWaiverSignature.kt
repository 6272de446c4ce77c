/*
 * Uploads a subscriber client's liability waiver signature through SuspendComposeResult, deletes
 * the local signature file afterwards, and returns the wrapped result.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.core.functional.ComposeResult
import com.weldaza.fma.core.functional.SuspendComposeResult
import app.booking.SuspendUseCase
import app.repository.SubscriberProfileRepository

class UploadSubscriberClientLiabilityWaiverSignature(
    private val subscriberClientProfileRepository: SubscriberProfileRepository,
) : SuspendUseCase<LiabilityWaiverUploadParams, ComposeResult<Unit>> {

    override suspend operator fun invoke(param: LiabilityWaiverUploadParams?): ComposeResult<Unit> {
        param ?: throw IllegalArgumentException()
        // The repository call finishes before the delete below, so the signature file is still
        // present while it runs.
        val result = SuspendComposeResult {
            subscriberClientProfileRepository.saveLiabilityWaiverSignature(
                param.subscriberClientId,
                param.signature,
            )
        }

        // The local signature file is deleted whatever the upload outcome
        param.signature.file.delete()

        return result
    }
}
