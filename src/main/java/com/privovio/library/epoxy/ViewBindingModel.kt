/*
 * Epoxy model base that binds through a ViewBindingHolder, letting subclasses write
 * bindViewBinding as an extension on their binding type T.
 */
package com.privovio.library.epoxy

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * epoxy 扩展
 */
abstract class ViewBindingModel<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun T.bindViewBinding()

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bindViewBinding()
    }

    /**
     * javaClass is the concrete subclass, whose superclass chain carries T for the bind-method
     * lookup.
     */
    override fun createNewHolder(parent: ViewParent) = ViewBindingHolder(javaClass)
}
