/*
 * Binds the compose_container layout and gives its ComposeView as a typed field, in the way
 * generated view bindings do.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import binding.inflateLayout
import com.ui.uid.authenticator.R

/** Binding of layout/compose_container. */
class ComposeContainerBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws when the layout has no composeView, so a mismatch fails at inflate
     * time rather than at first use.
     */
    val composeView: ComposeView = ViewCompat.requireViewById(rootView, R.id.composeView)
    override fun getRoot() = rootView

    companion object {
        /**
         * JvmOverloads gives Java callers the one- and two-argument forms; by default the view is
         * not attached to the parent.
         */
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ComposeContainerBinding(inflateLayout(inflater, R.layout.compose_container, parent, attachToParent))
    }
}
