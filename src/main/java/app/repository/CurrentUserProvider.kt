package app.repository

import data.ClassDetails

interface CurrentUserProvider {
    fun getUserId(): String?
    suspend fun fetchCurrentUser(): ClassDetails
}
