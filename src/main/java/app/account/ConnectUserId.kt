/*
 * Lets account code use IdentityUserId under the name ConnectUserId.
 */
package app.account

import com.weldaza.fma.feature.authentication.domain.IdentityUserId

typealias ConnectUserId = IdentityUserId
