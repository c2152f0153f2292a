/*
 * Finds and caches, keyed by model class, the static bind(View) method of the ViewBinding class
 * given as the first generic type argument in that model class's superclass chain.
 */
package com.privovio.library.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared by all callers; each model class maps to its binding's bind method.
 */
private val BINDERS = ConcurrentHashMap<Class<*>, Method>()

fun find(modelClass: Class<*>): Method {
    return findBindMethod(modelClass)
}

@Synchronized
private fun findBindMethod(viewBindingModelClass: Class<*>): Method {
    // Lookups are serialized, and putIfAbsent returns whichever method was stored first.
    return BINDERS[viewBindingModelClass]
        ?: run {
        @Suppress("UNCHECKED_CAST")
        val binderType =
            resolveBinderType(viewBindingModelClass).actualTypeArguments[0] as Class<ViewBinding>
        binderType.getDeclaredMethod("bind", View::class.java)?.run {
            BINDERS.putIfAbsent(viewBindingModelClass, this) ?: this
        }
            ?: error("The binder class ${viewBindingModelClass.canonicalName} should have a method bind(View)")
    }
}

/**
 * resolve view binding type from super class hierarchy
 */
private fun resolveBinderType(klass: Class<*>): ParameterizedType {
    // Climbs superclasses until one is parameterized, so a model extending
    // ViewBindingModel<ItemBinding> yields ItemBinding.
    return klass.genericSuperclass as? ParameterizedType ?: resolveBinderType(klass.genericSuperclass as Class<*>)
}
