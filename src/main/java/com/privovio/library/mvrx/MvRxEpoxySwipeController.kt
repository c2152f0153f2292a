/*
 * Builds content models through the supplied lambda, and every item uses the same swipe layout id
 * whatever its model id.
 */
package com.privovio.library.mvrx

import app.base.IdResources
import com.privovio.library.epoxy.MultiStatusSwipeController

open class MvRxEpoxySwipeController(
    val buildModelsCallback: (MultiStatusSwipeController) -> Unit
) : MultiStatusSwipeController() {

    /**
     * The item manager call runs after the callback, once this round's models have been added.
     */
    override fun buildContentModels() {
        buildModelsCallback(this)
        mItemManger.b()
    }

    override fun getSwipeLayoutResourceId(id: Long): Int {
        return IdResources.swipeLayout
    }
}
