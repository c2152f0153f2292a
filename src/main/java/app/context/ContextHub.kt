/*
 * Keeps the latest Context and passes it to listeners. addListener gives an already held Context
 * to the new listener at once, and attachContext stores a new one and notifies every registered
 * listener.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener as ContextListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextHub {

    @Volatile private var context: Context? = null
    private val listeners: CopyOnWriteArraySet<ContextListener> = CopyOnWriteArraySet()

    fun addListener(listener: ContextListener) {
        context?.let {
            listener.onContextAvailable(it)
        }
        listeners.add(listener)
    }

    /**
     * Listeners stay registered, so a later attachContext still reaches them all.
     */
    fun clearContext() {
        context = null
    }

    fun attachContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

}
