/*
 * Builds the Dagger application component on demand and injects the App subclass at the start of
 * onCreate. It also sets up Mavericks with an optional StrictMode store context and tracks
 * activity lifecycles from attachBaseContext until onTerminate.
 */
package app.di

import android.content.Context
import android.os.StrictMode
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import core.CoreApplication
import com.airbnb.mvrx.asContextElement
import com.ui.uid.authenticator.App
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import lifecycle.ActivityLifecycleTracker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The Hilt application base: holds the app component and injects App before the start-up runs. */
abstract class BaseApplication : CoreApplication(), GeneratedComponentManager<Any> {
    /**
     * The lambda gives Hilt's manager a way to build the component, with this application as the
     * context module.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder().application(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponent).injectApp(this as App)
        super.onCreate()
    }

    override fun setupStrictMode() {
        // Flags network use on the thread with a dialog.
        val policy = StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDialog().build()
        // When strict mode is off, EmptyCoroutineContext leaves the store context unchanged.
        val context: CoroutineContext =
            if (isStrictModeEnabled()) policy.asContextElement() else EmptyCoroutineContext
        Mavericks.initialize(
            false, MavericksViewModelConfigFactory(
                false,
                storeContextOverride = context
            )
        )
    }

    abstract fun isStrictModeEnabled(): Boolean
    private var lifecycleCallbacks: ActivityLifecycleTracker? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Registered here so the tracker sees every activity created afterwards.
        lifecycleCallbacks = ActivityLifecycleTracker()
        this.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun onTerminate() {
        super.onTerminate()
        // The tracker is null only if attachBaseContext never ran, so the let skips unregistering.
        lifecycleCallbacks?.let { unregisterActivityLifecycleCallbacks(it) }
    }
}
