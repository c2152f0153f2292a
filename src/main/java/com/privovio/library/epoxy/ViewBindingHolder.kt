/*
 * Epoxy holder that creates its ViewBinding by reflectively calling the static bind(View) found
 * for the given model class.
 */
package com.privovio.library.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

class ViewBindingHolder(
    private val epoxyModelClass: Class<*>
) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    private val bindMethod by lazy { find(epoxyModelClass) }

    override fun bindView(itemView: View) {
        // The receiver is null because bind is static.
        viewBinding = bindMethod.invoke(null, itemView) as ViewBinding
    }
}
