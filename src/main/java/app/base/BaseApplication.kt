package app.base

import android.content.Context
import android.os.StrictMode
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import core.CoreApplication
import com.airbnb.mvrx.asContextElement
import lifecycle.ActivityLifecycleTracker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseApplication : CoreApplication() {
    override fun setupStrictMode() {
        // Flags network use on the thread with a dialog.
        val policy = StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDialog().build()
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
        lifecycleCallbacks?.let { unregisterActivityLifecycleCallbacks(it) }
    }
}
