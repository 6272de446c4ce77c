/*
 * Site filter meaning every site, no site, or one site chosen by its id.
 */
package app.booking

sealed class SiteSelection {
    object AllSites : SiteSelection()
    object NoSite : SiteSelection()
    data class SingleSite(val siteId: Long) : SiteSelection()
}
