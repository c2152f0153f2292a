/*
 * Shows a flat list of group rows whose checkboxes reflect the selection held by the
 * SelectionHandler. On each build, every group's checked state is read from the callback's
 * isSelected under SelectType.GROUP. Toggling a row writes the change back through setSelected and
 * requests a rebuild, so the new state is read again. As in ChooseBottomController, each row id
 * joins the group id and parentId.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.SelectType
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import models.SiteItemModel

class GroupListController(
    val context: Context,
    val searchMode: Boolean
) : MultiStatusController() {
    var groups: List<GroupNode> by ContentStateDelegate(EmptyGroupListSupplier.instance)
    var checkVersion: Int by ContentStateDelegate(EmptyCheckVersionSupplier.instance)
    var searchKey: String by ContentStateDelegate(EmptySearchKeySupplier.instance)

    var callback: SelectionHandler? = null

    /**
     * A missing callback counts as unselected, so with no handler every row shows unchecked.
     */
    private fun getCheckStatus(id: String): Boolean {
        return callback?.isSelected(id, SelectType.GROUP) ?: false
    }

    private val checkListener = { id: String, isChecked: Boolean ->
        callback?.setSelected(id, isChecked, SelectType.GROUP)
        requestModelBuild()
    }

    override fun buildContentModels() {
        groups.forEach {
            // The state is read before the model is built, so each row reflects the handler's
            // state at the time of this build.
            val checked = getCheckStatus(it.id)

            add(SiteItemModel().apply {
                id(it.id + it.parentId)
                code(it.id)
                iconRes(it.iconRes)
                showAvatar(false)
                indent(0)
                name(it.name)
                showCheckBox(!it.hideBox)
                selectable(it.selectable)
                showArrow(false)
                checked(checked)
                checkable(true)
                onCheckChanged(checkListener)
            })
        }
    }
}
