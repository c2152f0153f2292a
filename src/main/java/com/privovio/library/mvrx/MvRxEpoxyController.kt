/*
 * Builds content models by calling the supplied lambda with this controller; the default lambda
 * adds nothing.
 */
package com.privovio.library.mvrx

import com.privovio.library.epoxy.MultiStatusController

open class MvRxEpoxyController(
    val buildModelsCallback: (MultiStatusController) -> Unit = {}
) : MultiStatusController() {

    override fun buildContentModels() {
        buildModelsCallback(this)
    }
}
