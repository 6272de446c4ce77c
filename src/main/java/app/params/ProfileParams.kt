/*
 * Parameters for loading a subscriber's profile and for building an empty editor state from the
 * device locale.
 */
package app.params

import app.booking.MemberRole
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.profile.presentation.SubscriberClientProfileEditorState
import java.util.Locale
import request.GenderOptionsRequest

data class SubscriberClientProfileParams(val identityUserId: IdentityUserId, val subscriberId: MemberRole, val forceNetworkLoad: Boolean)

/**
 * Both defaults read Locale.getDefault() when the instance is made, so an existing instance keeps
 * the old locale after a change. For example, an en-US device gives region "US" and language tag
 * "en-US".
 */
data class EditorStateParams(
    val genderOptionsQuery: GenderOptionsRequest = Locale.getDefault().let { GenderOptionsRequest(it.displayName, it.toLanguageTag()) },
    val region: String = Locale.getDefault().country,
) {
    /** The editor state of a profile not made yet. */
    fun toEditorState() = SubscriberClientProfileEditorState(countryCode = region)
}
