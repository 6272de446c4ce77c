/*
 * Builds a MemberRole from the selected location's siteId and throws as GetSelectedLocation does
 * when nothing is selected.
 */
package com.weldaza.fma.feature.location.domain.interactor

import app.booking.MemberRole

class GetSelectedLocationSubscriberId(private val getSelectedLocation: GetSelectedLocation) {
    operator fun invoke(): MemberRole = MemberRole.Factory.fromValue(getSelectedLocation().siteId.toLong())
}
