/*
 * Starts Koin with appModule when the process starts, and stops it on terminate.
 */
package com.weldaza.fma.app

import android.app.Application
import com.weldaza.fma.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application: starts Koin with the app's module.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs right after super.onCreate, before any component can resolve dependencies.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
