/*
 * A view binding whose inflate inflates account_manager and passes the root to the private
 * constructor. The constructor finds the title bar and list right away, and requireViewById throws
 * if either id is missing.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import binding.inflateLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.R

/** Binding of layout/account_manager. */
class AccountManagerBinding private constructor(private val rootView: View) : ViewBinding {
    val titleBar: TitleBar = ViewCompat.requireViewById(rootView, R.id.titleBar)
    val rvList: EpoxyRecyclerView = ViewCompat.requireViewById(rootView, R.id.rvList)
    override fun getRoot() = rootView

    companion object {
        /**
         * JvmOverloads gives Java callers the one-, two- and three-argument forms; by default
         * nothing is attached to a parent.
         */
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            AccountManagerBinding(inflateLayout(inflater, R.layout.account_manager, parent, attachToParent))
    }
}
