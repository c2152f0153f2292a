package core

import android.app.Application

/** The application base: onCreate sets the strict-mode policy, then runs the app's start-up ([onInit]). */
abstract class CoreApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        setupStrictMode()
        onInit()
    }

    open fun setupStrictMode() {}

    open fun onInit() {}
}
