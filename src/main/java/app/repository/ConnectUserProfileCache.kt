/*
 * Gets and sets one ConnectUserInfo profile; the getter may return null.
 */
package app.repository

import app.booking.ConnectUserInfo

interface ConnectUserProfileCache {
    fun getConnectUserProfile(): ConnectUserInfo?
    fun setConnectUserProfile(connectUserProfile: ConnectUserInfo)
}
