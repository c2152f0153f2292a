/*
 * Supplies a fresh empty site list, used as the default for site-list controller state.
 */
package com.privovio.base.func.select.controller

import com.privovio.base.func.select.data.SiteNode

internal object EmptySites : () -> List<SiteNode> {
    override fun invoke(): List<SiteNode> {
        return emptyList()
    }
}
