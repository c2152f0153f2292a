/*
 * Navigation by path. Router holds a copy of RouterAdapter's route table, and RouteRequest
 * collects extras and flags, looks its path up in that copy and starts the matching activity by
 * class name. setAdapter must run before any path resolves; until then every request only logs an
 * error. The table is guarded by its own lock.
 */
package routing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.factory.InstanceCreator
import log.AppLog
import navigation.RouterAdapter

/** Opens the activity that the route table ([RouterAdapter]) gives for a path, with the extras and flags given. */
object Router {
    /**
     * The adapter supplies both the route table and the fallback context for navigate(null).
     */
    private var adapter: RouterAdapter? = null
    private val routes = HashMap<String, String>()

    @JvmStatic fun setAdapter(adapter: RouterAdapter) {
        this.adapter = adapter
        reset()
    }

    /** Sets the route table back to the adapter's. */
    @JvmStatic fun reset() {
        synchronized(routes) {
            // Clearing first drops whatever the table held; with no adapter it stays empty.
            routes.clear()
            adapter?.let { routes.putAll(it.routes) }
        }
    }

    /**
     * build and route are the same entry point under two names.
     */
    @JvmStatic fun build(path: String) = RouteRequest(path)

    @JvmStatic fun route(path: String) = RouteRequest(path)

    /**
     * Class.forName throws for an unknown implKey, and asSubclass throws ClassCastException if the
     * class does not extend clazz.
     */
    fun <T> getService(clazz: Class<T>, implKey: String, creator: InstanceCreator): T =
        creator.create(Class.forName(implKey).asSubclass(clazz))

    internal fun context() = adapter?.context

    internal fun activityOf(path: String): String? = synchronized(routes) { routes[path] }
}

class RouteRequest(val path: String) {
    private val extras = Bundle()
    private var flags = 0

    fun withString(key: String?, value: String?) = apply { extras.putString(key, value) }
    fun withInt(key: String?, value: Int) = apply { extras.putInt(key, value) }
    fun withParcelable(key: String?, value: Parcelable?) = apply { extras.putParcelable(key, value) }
    fun withExtras(bundle: Bundle) = apply { extras.putAll(bundle) }
    /**
     * Flags are ORed in, so repeated calls add flags and never clear earlier ones.
     */
    fun flags(flags: Int) = apply { this.flags = this.flags or flags }

    fun navigate(context: Context?) {
        // The given context wins; with null the adapter's is used, and with neither the call
        // returns without doing anything.
        val from = context ?: Router.context() ?: return
        intent(from)?.let { from.startActivity(it) }
    }

    fun navigate(fragment: Fragment) {
        intent(fragment.requireContext())?.let { fragment.startActivity(it) }
    }

    /**
     * navigation and open are aliases of navigate(context).
     */
    fun navigation(context: Context?) = navigate(context)
    fun open(context: Context?) = navigate(context)

    private fun intent(context: Context): Intent? {
        // An unknown path logs an error and yields null, so neither navigate method starts
        // anything.
        val activity = Router.activityOf(path) ?: return null.also { AppLog.e("no activity for route $path") }
        // The target is set by class name string, and the collected extras and flags go into the
        // intent.
        return Intent().setClassName(context, activity).putExtras(extras).addFlags(flags)
    }
}
