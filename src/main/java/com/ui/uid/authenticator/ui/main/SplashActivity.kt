/*
 * Acts as the entry activity: it shows the system splash, chooses between the "/main" and "/guide"
 * routes, forwards the launching intent's extras, data and any opened or shared URI to that route,
 * and then finishes. The routing decision depends on the injected preferences and account store,
 * so both must be injected before navigateOnLaunch runs in onCreate.
 */
package com.ui.uid.authenticator.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ui.uid.authenticator.App
import app.ui.common.RxHelper
import com.ui.uid.authenticator.core.Account2 as AccountDb
import ui.binding.FrameBinding
import javax.inject.Inject
import logging.LoggerFactory
import app.prefs.AppPreferences
import routing.Router
import app.core.EdgeToEdge

class SplashActivity : SplashActivityBase<FrameBinding>() {
    @Inject
    lateinit var appPreference: AppPreferences

    @Inject
    lateinit var accountDbK: AccountDb

    private val logger by lazy {
        LoggerFactory.getInstance()
            .getLogger("ui", "SplashActivity")
    }

    private fun navigateOnLaunch() {
        val intent = intent

        // A VIEW intent sets the already-open flag first, so it goes to "/main" even when no
        // accounts are stored.
        if (intent.action == Intent.ACTION_VIEW) {
            appPreference.setAlreadyOpen(true)
        }

        // On a first plain launch with an empty store the route is "/guide"; every later launch
        // goes to "/main".
        val path = if (appPreference.isAlreadyOpen() || accountDbK.isEmpty().not()) {
            "/main"
        } else {
            "/guide"
        }
        // The flag is set only after the route is chosen, so the guide appears only on that first
        // launch.
        appPreference.setAlreadyOpen(true)
        Router.build(path).also { builder ->
            intent.extras?.let {
                builder.withExtras(it)
            }
            // The intent data is stored under the action string as its key.
            builder.withParcelable(intent.action, intent.data)
            RxHelper.IntentHelper.getUri(intent)?.let {
                builder.withParcelable("KEY_FROM_OPEN_OR_SHARE", it)
            }
            builder.navigate(this)
        }
        // Finishing here keeps the splash out of the back stack.
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): FrameBinding {
        return FrameBinding.inflate(inflater)
    }

    override fun finish() {
        super.finish()
        logger.i("onFinish")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, as the splashscreen library requires.
        installSplashScreen()
        logger.i("onCreate")
        EdgeToEdge.enable(this)
        super.onCreate(savedInstanceState)
        navigateOnLaunch()
        // When this activity is not the task root, it was started inside another task, so the app
        // is told it has come to the foreground.
        if (isTaskRoot().not()) {
            App.from(this)
                .onAppForegrounded("SplashActivity.start for other task")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logger.i("onNewIntent")
    }
}
