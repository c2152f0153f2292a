/*
 * View binding for the title search bar layout: inflate delegates to inflateLayout, and
 * construction fetches the search field and the cancel text by id, throwing if either is absent.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ui.uid.authenticator.R

/** Binding of layout/title_search_bar (TitleSearchBar). */
class TitleSearchBarBinding private constructor(private val rootView: View) : ViewBinding {
    val etSearch: EditText = ViewCompat.requireViewById(rootView, R.id.etSearch)
    val tvCancel: TextView = ViewCompat.requireViewById(rootView, R.id.tvCancel)
    override fun getRoot() = rootView

    companion object {
        /**
         * attachToParent true needs a non-null parent, which inflateLayout asserts.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            TitleSearchBarBinding(inflateLayout(inflater, R.layout.title_search_bar, parent, attachToParent))
    }
}
