/*
 * Binds the import_file layout. inflate builds the view tree through inflateLayout and wraps its
 * root. The constructor then looks up the title bar, step text and select-file button by id.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import binding.inflateLayout
import com.privovio.base.widget.TitleBar
import com.ui.uid.authenticator.R

/** Binding of layout/import_file. */
class ImportFileBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws when the layout lacks the id, so a renamed or removed view fails at
     * inflation instead of surfacing later as a null.
     */
    val titleBar: TitleBar = ViewCompat.requireViewById(rootView, R.id.titleBar)
    val tvStep: TextView = ViewCompat.requireViewById(rootView, R.id.tvStep)
    val btnSelectFile: Button = ViewCompat.requireViewById(rootView, R.id.btnSelectFile)
    override fun getRoot() = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ImportFileBinding(inflateLayout(inflater, R.layout.import_file, parent, attachToParent))
    }
}
