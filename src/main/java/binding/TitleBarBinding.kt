/*
 * Holds inflateLayout and the binding of the title bar layout; IssuerConfirmDialog and
 * TitleSearchBarBinding share the same inflateLayout step. inflateLayout inflates with attach
 * false, so a non-null parent only supplies layout params, then adds the view itself when asked.
 * parent!! makes attachToParent true with a null parent throw. The binding looks up its seven
 * children once and throws on any missing id.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ui.uid.authenticator.R

/** Inflates a layout as a view binding does: the parent's layout params, added to it on request. */
fun inflateLayout(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View =
    inflater.inflate(layout, parent, false).also { if (attachToParent) parent!!.addView(it) }

/** Binding of layout/title_bar (TitleBar). */
class TitleBarBinding private constructor(private val rootView: View) : ViewBinding {
    val ivLeft: ImageView = ViewCompat.requireViewById(rootView, R.id.ivLeft)
    val tvLeft: TextView = ViewCompat.requireViewById(rootView, R.id.tvLeft)
    val tvTitle: TextView = ViewCompat.requireViewById(rootView, R.id.tvTitle)
    val ivRight: ImageView = ViewCompat.requireViewById(rootView, R.id.ivRight)
    val ivRight2: ImageView = ViewCompat.requireViewById(rootView, R.id.ivRight2)
    val tvRight: TextView = ViewCompat.requireViewById(rootView, R.id.tvRight)
    val vTitleDivider: View = ViewCompat.requireViewById(rootView, R.id.vTitleDivider)
    override fun getRoot() = rootView

    companion object {
        /**
         * All three arguments are required here, with no Java overloads.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            TitleBarBinding(inflateLayout(inflater, R.layout.title_bar, parent, attachToParent))
    }
}
