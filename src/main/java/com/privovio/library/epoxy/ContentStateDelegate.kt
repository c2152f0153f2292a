/*
 * Property delegate for MultiStatusController that creates its value lazily from a default
 * supplier. When a new, unequal value is set, it switches the controller to content status with a
 * forced rebuild.
 */
package com.privovio.library.epoxy

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 状态改变后自动刷新列表
 */
class ContentStateDelegate<T : Any?>(
    default: () -> T
) : ReadWriteProperty<MultiStatusController, T> {

    private var defaultSupplier: (() -> T?)? = default
    /**
     * A private sentinel rather than null marks "not yet created", so a null default still counts
     * as initialized.
     */
    private var value: Any? = ContentUninitialized

    private fun resolveValue(): T {
        if (value == ContentUninitialized) {
            setRaw(defaultSupplier?.invoke())
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun storeValue(value: T) {
        setRaw(value)
    }

    private fun setRaw(value: Any?) {
        this.value = value
        if (value != ContentUninitialized) {
            defaultSupplier = null
        }
    }

    override fun getValue(thisRef: MultiStatusController, property: KProperty<*>): T =
        resolveValue()

    override fun setValue(thisRef: MultiStatusController, property: KProperty<*>, value: T) {
        // Resolving first makes the comparison run against the default when nothing was set yet,
        // so assigning an equal value triggers no rebuild.
        val oldValue = resolveValue()

        if (oldValue != value) {
            storeValue(value)
            // forces a rebuild even if the content status is already shown
            thisRef.showContent(true)
        }
    }

    private object ContentUninitialized
}
