/*
 * Builds a list of roles at most two levels deep. Each RoleGroupNode becomes either an expandable
 * header or a single checkable row. A site-range role becomes a header whose member rows appear at
 * level 1 when it is expanded, and any other role becomes one row standing for its first member.
 * Checked state is read from and written to callback under SelectType.ROLE. Every check or expand
 * toggle triggers a rebuild, and expansion is remembered in expandStatus, keyed by role key.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.RoleGroupNode
import com.privovio.base.func.select.data.SelectType
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import common.BottomSpaceModel
import model.SiteItemModel
import app.ui.common.ViewUtils

class RoleListController(
    val context: Context, val searchMode: Boolean
) : MultiStatusController() {

    var roleList: List<RoleGroupNode> by ContentStateDelegate(RoleListDefault)
    var callback: SelectionHandler? = null
    var checkVersion: Int by ContentStateDelegate(RoleCheckVersionDefault)
    var searchKey: String by ContentStateDelegate(SearchKeyDefault)
    var isFirst = true

    /**
     * Maps a role key to its expanded flag; keys that are absent count as collapsed.
     */
    private val expandStatus = HashMap<String, Boolean>()

    private fun getCheckStatus(roleKey: String): Boolean {
        return callback?.isSelected(roleKey, SelectType.ROLE) ?: false
    }

    private fun getExpandStatus(id: String): Boolean {
        return expandStatus[id] ?: false
    }

    private fun setExpandStatus(id: String, checked: Boolean) {
        expandStatus[id] = checked
    }

    /**
     * Member ids and site ids are both reported under SelectType.ROLE, then the list is rebuilt so
     * it re-reads the checked state.
     */
    private val checkListener: (String, Boolean) -> Unit = { key, checked ->
        callback?.setSelected(key, checked, SelectType.ROLE)
        requestModelBuild()
    }

    private val expandListener: (String, Boolean) -> Unit = { id, checked ->
        setExpandStatus(id, checked)
        requestModelBuild()
    }

    override fun buildContentModels() {
        // Auto-expansion applies only when there is exactly one role group. With two or more,
        // nothing starts expanded and isFirst stays true.
        if (isFirst && roleList.size == 1) {
            if (roleList.isEmpty()) {
                return
            }
            isFirst = false
            val key = roleList.first().role.getRoleKey(null)
            expandStatus[key] = true
        }
        roleList.forEach { roleGroup ->
            val role = roleGroup.role
            val roleKey = role.getRoleKey(null)
            val isExpand = getExpandStatus(roleKey)
            // role
            if (role.isSiteRange) {
                SiteItemModel().apply {
                    id = roleKey
                    modelId = roleKey
                    iconRes = role.iconRes
                    expandable = role.isSiteRange
                    expanded = isExpand
                    level = 0
                    title = role.name
                    isCheckable = false
                    isSelectable = false
                    clickable = true
                    onExpandChange = expandListener
                }.also {
                    add(it)
                }
            } else {
                // Other roles are shown through their first member, and a group with no members
                // adds no row.
                val member = roleGroup.list.firstOrNull() ?: return@forEach
                // The checked state here is keyed by the member id, not by the role key.
                val isChecked = getCheckStatus(member.id)
                SiteItemModel().apply {
                    id = member.id
                    modelId = member.id
                    iconRes = role.iconRes
                    expandable = false
                    level = 0
                    title = role.name
                    isCheckable = !member.hideBox
                    isSelectable = member.selectable
                    this.isChecked = isChecked
                    clickable = true
                    onCheckChange = checkListener
                }.also {
                    add(it)
                }
            }
            // siteList
            if (role.isSiteRange && isExpand) {
                roleGroup.list.forEach { siteData ->
                    val site = siteData.location ?: return@forEach
                    val id = siteData.id
                    val isChecked = getCheckStatus(id)
                    SiteItemModel().apply {
                        this.id = id
                        modelId = id
                        iconRes = site.iconRes
                        expandable = false
                        level = 1
                        title = site.name
                        isCheckable = !siteData.hideBox
                        isSelectable = siteData.selectable
                        this.isChecked = isChecked
                        clickable = true
                        onCheckChange = checkListener
                    }.also {
                        add(it)
                    }
                }
            }
        }

        // Adds a spacer after all rows, with a height of 45 passed through ViewUtils.toPx.
        BottomSpaceModel().also {
            it.id("bottom_space")
            it.height(ViewUtils.toPx(45f).toInt())
        }.also { add(it) }

    }

}
