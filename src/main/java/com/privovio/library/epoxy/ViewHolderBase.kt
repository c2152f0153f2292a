/*
 * Epoxy holder base that keeps the bound item view and offers bindView(id) delegates, which look
 * up a child view by id on first property access and cache it.
 */
package com.privovio.library.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * epoxyViewHolder
 */
abstract class ViewHolderBase : EpoxyHolder() {

    lateinit var itemView: View

    override fun bindView(view: View) {
        this.itemView = view
    }

    /**
     * Throws if the property is read before bindView(view) has set itemView, or if no child has
     * the id.
     */
    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<ViewHolderBase, V> =
        ViewPropertyDelegate { holder: ViewHolderBase, property: KProperty<*> ->
            holder.itemView.findViewById(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }

    private class ViewPropertyDelegate<V : View>(
        private val initializer: (ViewHolderBase, KProperty<*>) -> V
    ) : ReadOnlyProperty<ViewHolderBase, V> {

        private object ViewUninitialized

        /**
         * Cached in each delegate instance, so findViewById runs once per property per holder.
         */
        private var value: Any? = ViewUninitialized

        override fun getValue(thisRef: ViewHolderBase, property: KProperty<*>): V {
            if (value == ViewUninitialized) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
