/*
 * Binds the export_host layout. inflate builds the views through inflateLayout, and the private
 * constructor resolves the title bar and primary button from that root, so instances come only
 * from inflate.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import binding.inflateLayout
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.R

/** Binding of layout/export_host. */
class ExportHostBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup throws during construction if the inflated layout lacks the id.
     */
    val titleBar: TitleBar = ViewCompat.requireViewById(rootView, R.id.titleBar)
    val primaryButton: Button = ViewCompat.requireViewById(rootView, R.id.primaryButton)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ExportHostBinding(inflateLayout(inflater, R.layout.export_host, parent, attachToParent))
    }
}
