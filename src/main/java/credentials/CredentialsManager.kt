package credentials

import com.weldaza.fma.feature.location.domain.interactor.GetSelectedLocation

/** The site the app works with: the selected location's. */
class CredentialsManager(private val getSelectedLocation: GetSelectedLocation) {
    val siteId: Int get() = getSelectedLocation().siteId.toInt()
}
