/*
 * Declares how links into classes, visits and settings are built as Uris; class details are
 * created from string ids but viewed from numeric ids with a region, and a visit lookup takes a
 * nullable id and may return no Uri.
 */
package app.links

import android.net.Uri

public interface ClassUriProvider {

    public val baseUri: Uri

    public val defaultUri: Uri

    public val settingsUri: Uri

    public fun createClassDetails(
        siteId: String,
        locationId: String,
        classInstanceId: String,
        fromTab: String? = null
    ): Uri

    public fun viewClassDetails(
        siteId: Long,
        classInstanceId: Long,
        region: String,
        isEnrollment: Boolean = false
    ): Uri

    public fun getVisitUri(visitId: Long?): Uri?

}
