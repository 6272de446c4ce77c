package app.repository

import data.ClassDetails

interface CurrentUserProvider {
    val userId: String
    suspend fun fetchCurrentUser(): ClassDetails
}
