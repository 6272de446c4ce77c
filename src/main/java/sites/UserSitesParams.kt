/*
 * Parameters for loading the user's sites; networkOnly defaults to false.
 */
package sites

data class UserSitesParams(val networkOnly: Boolean = false)
