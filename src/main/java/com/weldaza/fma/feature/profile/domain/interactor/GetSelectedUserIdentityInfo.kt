/*
 * Gives the identity info to show for the current selection, preferring the selected related user
 * and falling back to the primary user. It offers this both as a stream and as a one-shot read.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import app.booking.Interactor
import com.weldaza.fma.feature.familyaccounts.domain.interactor.GetSelectedRelatedUserIdentityInfo
import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

class GetSelectedUserIdentityInfo(
    private val getSelectedRelatedUserIdentityInfo: GetSelectedRelatedUserIdentityInfo,
    private val getPrimaryUserIdentityInfo: GetPrimaryUserIdentityInfo,
) : Interactor<Unit, UserIdentityInfo> {

    /**
     * combine waits until both flows have emitted once, then re-emits whenever either changes; a
     * null related value yields the primary info.
     */
    fun flow(): Flow<UserIdentityInfo> =
        combine(
            getSelectedRelatedUserIdentityInfo.flow().transformLatest { related ->
                emit(related)
            },
            getPrimaryUserIdentityInfo.flow(),
        ) { related, primary -> related ?: primary }

    override operator fun invoke(param: Unit?): UserIdentityInfo {
        return getSelectedRelatedUserIdentityInfo() ?: getPrimaryUserIdentityInfo()
    }
}
