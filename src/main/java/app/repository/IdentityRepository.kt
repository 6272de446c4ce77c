/*
 * Fetches the list of user identities from a chosen source and works with one current identity
 * that can be read, saved, observed as a Flow and cleared.
 */
package app.repository

import com.weldaza.fma.feature.profile.domain.UserIdentityInfo
import kotlinx.coroutines.flow.Flow

interface IdentityRepository {

    suspend fun getUserIdentities(source: FetchSource): List<UserIdentityInfo.Item>

    fun getUserIdentity(): UserIdentityInfo.Item?
    fun saveUserIdentity(userIdentityInfo: UserIdentityInfo.Item)
    fun observeUserIdentity(): Flow<UserIdentityInfo.Item?>
    suspend fun clearUserIdentity()
}
