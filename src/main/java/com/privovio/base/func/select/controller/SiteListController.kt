/*
 * Turns the sites list into a flat list of site rows with checkboxes. Checked state is not kept
 * here. Rows read it from the SelectionHandler in callback while models are built. A toggle writes
 * it back under SelectType.SITE, then asks for another build so the row shows the new state.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.SiteNode
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import model.SiteItemModel_

class SiteListController(
    val context: Context,
    val searchMode: Boolean
) : MultiStatusController() {

    var callback: SelectionHandler? = null

    /**
     * ContentStateDelegate is handed a supplier for each property: EmptySites here, and lambdas
     * returning 0 and an empty string below.
     */
    var sites: List<SiteNode> by ContentStateDelegate(EmptySites)
    var checkVersion: Int by ContentStateDelegate { 0 }
    var searchKey: String by ContentStateDelegate { "" }

    private val checkListener = { id: String, checked: Boolean ->
        callback?.setSelected(id, checked, SelectType.SITE)
        requestModelBuild()
    }

    private fun getCheckStatus(id: String): Boolean {
        // With no callback set, every row reads as unchecked and toggles are not stored.
        return callback?.isSelected(id, SelectType.SITE) ?: false
    }

    override fun buildContentModels() {
        sites.forEach { site ->
            val indent = 0
            // hideBox is inverted, so a site with hideBox true gets no checkbox.
            val showCheckBox = !site.hideBox
            val checked = getCheckStatus(site.id)
            add(
                SiteItemModel_()
                    .id(site.id)
                    .uniqueId(site.id)
                    .iconRes(site.iconRes)
                    .showBorder(false)
                    .indent(indent)
                    .title(site.name)
                    .showCheckBox(showCheckBox)
                    .selectable(site.selectable)
                    .showTip(false)
                    .checked(checked)
                    .visible(true)
                    .checkListener(checkListener)
            )
        }
    }
}
