/*
 * Gives each Robolectric test a newly started Koin container built from appModule. Subclasses can
 * then resolve real app objects and the StudioBackend through get, and can sign a user in before
 * calling interactors. Koin is stopped before each start and again after each test.
 */
package com.weldaza.fma.di

import app.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import param.AuthStateRequest
import studio.StudioBackend

/** Starts the app's Koin module as App does, over a fresh backend stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppKoinCase {
    lateinit var koin: Koin
    val backend get() = koin.get<StudioBackend>()

    @Before
    fun startApp() {
        // Stopping first clears any global Koin left running by an earlier test, since startKoin
        // fails while another instance is already started.
        stopKoin()
        koin = startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(appModule) }.koin
    }

    @After
    fun stopApp() = stopKoin()

    inline fun <reified T : Any> get(): T = koin.get()

    /**
     * The password is the user name plus "-pass", so the default signs in "ana" with "ana-pass".
     */
    fun signIn(user: String = "ana") = runBlocking { get<AuthRepository>().updateAuthState(AuthStateRequest(user, "$user-pass")) }
}
