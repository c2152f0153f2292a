/*
 * Epoxy controller base whose clear cancels any pending model build and then runs the onClear hook
 * for subclasses.
 */
package com.privovio.library.epoxy

import com.airbnb.epoxy.EpoxyController

abstract class BaseEpoxyController : EpoxyController() {

    fun clear() {
        cancelPendingModelBuild();
        onClear()
    }

    open fun onClear() {}

}
