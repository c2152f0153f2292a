/*
 * View binding for the issuer confirm dialog layout. inflate builds the tree through
 * inflateLayout, and the property initializers then look up each child by id while the object is
 * constructed. requireViewById throws when an id is absent, so a layout lacking any of these views
 * fails at construction rather than on first use.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.R

/** Binding of layout/issuer_confirm_dialog. */
class IssuerConfirmDialog private constructor(private val rootView: View) : ViewBinding {
    val titleBar: TitleBar = ViewCompat.requireViewById(rootView, R.id.titleBar)
    val tvStep: TextView = ViewCompat.requireViewById(rootView, R.id.tvStep)
    val stepText: TextView = ViewCompat.requireViewById(rootView, R.id.stepText)
    val refreshButton: Button = ViewCompat.requireViewById(rootView, R.id.refreshButton)
    val prevStep: Button = ViewCompat.requireViewById(rootView, R.id.prevStep)
    val nextStep: Button = ViewCompat.requireViewById(rootView, R.id.nextStep)
    val qrCodeImageView: ImageView = ViewCompat.requireViewById(rootView, R.id.qrCodeImageView)
    override fun getRoot() = rootView

    companion object {
        /**
         * JvmOverloads also lets Java call inflate(inflater) or inflate(inflater, parent), which
         * leave the view unattached.
         */
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            IssuerConfirmDialog(inflateLayout(inflater, R.layout.issuer_confirm_dialog, parent, attachToParent))
    }
}
