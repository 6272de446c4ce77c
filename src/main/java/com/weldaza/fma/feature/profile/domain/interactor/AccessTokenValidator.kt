package com.weldaza.fma.feature.profile.domain.interactor

import credentials.CredentialsManager
import app.repository.PaymentMethodRepository
import app.booking.SuspendUseCase

/**
 * Checks the given value against the payment method repository for the current site
 */
class AccessTokenValidator(
    private val credentialsManager: CredentialsManager,
    private val repository: PaymentMethodRepository
) : SuspendUseCase<String, Boolean> {

    override suspend operator fun invoke(param: String?): Boolean {
        // A null value throws rather than returning false.
        param ?: throw IllegalArgumentException()
        // The site id is read from the credentials manager on every call.
        return repository.hasPaymentMethod(param, credentialsManager.siteId)
    }
}
