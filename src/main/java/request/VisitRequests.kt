/*
 * Request holders for a user's visits and visit count at a site, for a connect profile update, and
 * for gender options by locale.
 */
package request

import app.booking.ConnectUserInfo
import app.booking.MemberRole
import com.weldaza.fma.feature.authentication.domain.IdentityUserId

data class UserVisitsRequest(val userId: IdentityUserId, val siteId: MemberRole)

data class VisitCountRequest(val userId: IdentityUserId, val siteId: MemberRole)

data class ConnectUpdateParams(val profile: ConnectUserInfo)

data class GenderOptionsRequest(val localeName: String, val localeId: String, val preferCache: Boolean = false)
