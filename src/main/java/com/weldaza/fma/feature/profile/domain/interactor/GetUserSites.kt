/*
 * Streams the user's site memberships from the record repository, asking for a network-only fetch
 * only when the params request it.
 */
package com.weldaza.fma.feature.profile.domain.interactor

import kotlinx.coroutines.flow.Flow
import app.booking.FlowUseCase
import app.booking.Membership as UserSite
import sites.UserSitesParams
import app.repository.FetchSource
import app.repository.RecordRepository

class GetUserSites(
    private val userSitesRepository: RecordRepository
) : FlowUseCase<UserSitesParams, List<UserSite>> {

    override operator fun invoke(param: UserSitesParams?): Flow<List<UserSite>> {
        return userSitesRepository.observeRecords(source = when {
            // A null param and networkOnly false both give a null source.
            param?.networkOnly == true -> FetchSource.NetworkOnlySource
            else -> null
        })
    }
}
