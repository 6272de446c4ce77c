/*
 * Saves the profile editor state as a subscriber client and returns the profile read back
 * afterwards. It needs the selected connect profile. It combines that profile and the selected
 * location's subscriber id with the editor state to build the record. It then queries the profile
 * for that identity and subscriber with isImmediate set. A missing connect profile or a missing
 * read-back both throw DataNotFoundException.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import com.weldaza.fma.core.data.cache.exception.DataNotFoundException
import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocationSubscriberId
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import com.weldaza.fma.feature.profile.presentation.mapper.toSubscriberClientProfile
import app.booking.SuspendUseCase
import app.repository.SubscriberProfileRepository
import params.SubscriberClientQuery
import subscriber.SubscriberClient

class UpdateSubscriberClientProfile(
    private val subscriberClientProfileRepository: SubscriberProfileRepository,
    private val getSelectedConnectUserProfile: GetSelectedConnectUserProfile,
    private val getSubscriberId: GetSelectedLocationSubscriberId,
    private val getSubscriberClientProfile: GetSubscriberClientProfile,
): SuspendUseCase<SubscriberClientProfileEditorState, SubscriberClient?> {

    override suspend operator fun invoke(param: SubscriberClientProfileEditorState?): SubscriberClient? {
        param ?: throw IllegalArgumentException()
        // This check runs before the save, so nothing is written when no connect profile is
        // selected.
        val connectProfile = getSelectedConnectUserProfile()
            ?: throw DataNotFoundException("A connect profile must be configured before adding a subscriber user")
        val locationSubscriberId = getSubscriberId()
        val subscriberClientData = param.toSubscriberClientProfile(connectProfile, locationSubscriberId)
        subscriberClientProfileRepository.saveSubscriberClientProfile(subscriberClientData)

        // The query reuses the same identity user id and location subscriber id as the saved
        // record, so the read targets what was just written.
        return getSubscriberClientProfile(SubscriberClientQuery(
            identityUserId = connectProfile.identityUserId,
            locationSubscriberId = locationSubscriberId,
            isImmediate = true
        )) ?: throw DataNotFoundException("A connect profile must be configured before adding a subscriber user")
    }

}
