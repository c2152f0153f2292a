/*
 * Inflates restore_fragment and looks up its title bar, list and action button at construction.
 * requireViewById throws if any of them is missing.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import binding.inflateLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.R

/** Binding of layout/restore_fragment. */
class RestoreFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    val titleBar: TitleBar = ViewCompat.requireViewById(rootView, R.id.titleBar)
    val rvList: EpoxyRecyclerView = ViewCompat.requireViewById(rootView, R.id.rvList)
    val actionButton: Button = ViewCompat.requireViewById(rootView, R.id.actionButton)
    /**
     * btnImport and restoreButton are both actionButton, so a click listener set through one
     * replaces a listener set through the other.
     */
    val btnImport get() = actionButton
    val restoreButton get() = actionButton
    override fun getRoot() = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            RestoreFragmentBinding(inflateLayout(inflater, R.layout.restore_fragment, parent, attachToParent))
    }
}
