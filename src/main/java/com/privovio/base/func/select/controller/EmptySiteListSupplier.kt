/*
 * Supplies an empty site list, used as the starting content for ChooseBottomController's siteList
 * delegate.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.SiteNode

internal class EmptySiteListSupplier : Function0<List<SiteNode>> {
    override fun invoke(): List<SiteNode> {
        return emptyList()
    }

    companion object {
        val instance = EmptySiteListSupplier()
    }
}
