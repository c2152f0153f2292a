/*
 * A ThreadLocal that takes each thread's initial value from the given lambda, and whose get falls
 * back to a new default when null is stored.
 */
package com.privovio.data.utils

class J7SuppliedThreadLocal<T: Any>(val default: () -> T): ThreadLocal<T>() {
    override fun get(): T {
        return super.get() ?: initialValue()
    }

    override fun initialValue(): T {
        return default()
    }
}
