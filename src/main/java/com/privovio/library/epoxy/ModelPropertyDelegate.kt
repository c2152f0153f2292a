/*
 * Property delegate for any EpoxyController that lazily creates its value from a default and
 * requests a model build only when an assigned value differs, by equals, from the current one.
 */
package com.privovio.library.epoxy

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * epoxy属性扩展，当属性变化后请求刷新列表
 */
class ModelPropertyDelegate<T : Any?>(
    default: () -> T
) : ReadWriteProperty<EpoxyController, T> {

    private var initializer: (() -> T?)? = default
    private var value: Any? = ModelUninitialized

    private fun resolveValue(): T {
        if (value == ModelUninitialized) {
            setRaw(initializer?.invoke())
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun storeValue(value: T) {
        setRaw(value)
    }

    private fun setRaw(value: Any?) {
        this.value = value
        // Once any value, null included, is stored, the supplier is dropped, so it runs at most
        // once.
        if (value != ModelUninitialized) {
            initializer = null
        }
    }

    override fun getValue(thisRef: EpoxyController, property: KProperty<*>): T =
        resolveValue()

    override fun setValue(thisRef: EpoxyController, property: KProperty<*>, value: T) {
        val oldValue = resolveValue()

        if (oldValue != value) {
            storeValue(value)
            // Unlike ContentStateDelegate, this leaves the controller's status unchanged.
            thisRef.requestModelBuild()
        }
    }

    private object ModelUninitialized
}
