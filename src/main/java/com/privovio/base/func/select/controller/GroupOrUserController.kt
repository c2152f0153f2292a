/*
 * Turns a tree of groups, and optionally their users, into selectable list rows.
 * buildContentModels adds each top-level group at level 0. For an expanded group, buildGroup calls
 * buildChild, which recurses into subgroups and users one level deeper. Selection is not kept
 * here: rows read their checked state from callback, and the check listeners report changes back
 * and request a rebuild. Expansion lives in expandStatus and survives rebuilds, and parents pass
 * their checked and disabled state down when enableFatherCheck is true.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.AvatarLoader
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.UserNode
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import common.BottomSpaceModel
import model.NoMemberModel
import model.SiteItemModel
import app.ui.common.ViewUtils

class GroupOrUserController(
    val context: Context,
    val canSelectGroup: Boolean,
    val showUser: Boolean,
    val enableFatherCheck: Boolean = true,
) : MultiStatusController() {

    /**
     * Held through ContentStateDelegate, with GroupListDefault giving an empty list as its
     * default.
     */
    var groups: List<GroupNode> by ContentStateDelegate(GroupListDefault)
    var callback: SelectionHandler? = null
    var avatarCallback: AvatarLoader? = null
    var checkVersion: Int by ContentStateDelegate(GroupOrUserCheckVersionDefault)

    /**
     * Maps a group id to its expanded flag; an id that is absent counts as collapsed.
     */
    private val expandStatus = HashMap<String, Boolean>()

    /**
     * Cleared on the first build that sees a non-empty groups list, so the default expansion
     * happens only once.
     */
    var isFirst = true

    private fun buildChild(
        groupNode: GroupNode,
        level: Int,
        isFatherCheck: Boolean,
        fatherDisable: Boolean
    ) {
        // A group gets a placeholder row instead of children when it has no subgroups and either
        // has no users or users are hidden.
        val hasChild = !groupNode.groupChild.isNullOrEmpty() || (showUser && !groupNode.userChild.isNullOrEmpty())
        if (hasChild) {
            groupNode.groupChild?.forEach { child ->
                buildGroup(child, level + 1, isFatherCheck, fatherDisable)
            }
            if (showUser) {
                groupNode.userChild?.forEach { user ->
                    buildUserModel(user, level + 1, groupNode, isFatherCheck, fatherDisable)
                }
            }
        } else {
            NoMemberModel().apply {
                id = "${groupNode.id}_${groupNode.parentId}_no_member"
                this.level = level
            }.also {
                add(it)
            }
        }
    }

    private fun buildGroup(
        groupNode: GroupNode,
        level: Int, isFatherCheck: Boolean,
        isFatherDisable: Boolean,
    ) {
        val isChecked = getCheckStatus(groupNode.id, SelectType.GROUP)
        val isExpand = getExpandStatus(groupNode.id)
        // With showUser, a group named "Name" that has three userIds is titled "Name (3)".
        val title = if (showUser) "${groupNode.name} (${groupNode.userIds.size})" else groupNode.name
        SiteItemModel().apply {
            // Joins the group id with parentId, so the same group under two parents gets two
            // distinct row ids.
            id = "${groupNode.id}${groupNode.parentId}"
            modelId = groupNode.id
            iconRes = groupNode.iconRes
            // With showUser every group is expandable, so expanding a group with no children shows
            // the no-member placeholder.
            expandable = showUser || !groupNode.groupChild.isNullOrEmpty()
            expanded = isExpand
            this@apply.level = level
            this@apply.title = title
            isCheckable = canSelectGroup && !groupNode.hideBox
            isSelectable = groupNode.selectable && !isFatherDisable
            inheritCheck = enableFatherCheck && isFatherCheck
            this.isChecked = isChecked
            clickable = true
            onExpandChange = expandListener
            onCheckChange = checkGroupListener
            avatarLoader = avatarCallback
        }.also {
            add(it)
        }
        if (isExpand) {
            // Only a non-selectable group below the top level disables its descendants. A level-0
            // group with selectable false leaves its children enabled, while a level-1 one passes
            // true to them.
            val childFatherDisable = !groupNode.selectable && level != 0
            // Children inherit the checked state when this group or any ancestor is checked. For
            // example, a checked level-0 group gives every visible descendant inheritCheck true.
            buildChild(
                groupNode,
                level,
                enableFatherCheck && (isChecked || isFatherCheck),
                enableFatherCheck && (childFatherDisable || isFatherDisable)
            )
        }
    }

    private fun buildUserModel(
        user: UserNode,
        level: Int, groupNode: GroupNode,
        isFatherCheck: Boolean,
        isFatherDisable: Boolean
    ) {
        SiteItemModel().apply {
            // Joins the user id with the owning group id, so a user in two groups yields two
            // separate rows.
            id = "${user.id}${groupNode.id}"
            modelId = user.id
            iconRes = 0
            expandable = false
            this@apply.level = level
            title = user.showName
            avatarUrl = user.avatar ?: ""
            firstName = user.firstName
            lastName = user.lastName
            isCheckable = !user.hideBox
            isSelectable = user.selectable && !isFatherDisable
            inheritCheck = enableFatherCheck && isFatherCheck
            this@apply.isChecked = getCheckStatus(user.id, SelectType.USER)
            clickable = true
            onCheckChange = checkUserListener
            avatarLoader = avatarCallback
        }.also { add(it) }
    }

    /**
     * Hands the selection to callback, then rebuilds so each row re-reads its state through
     * getCheckStatus.
     */
    private val checkGroupListener: (String, Boolean) -> Unit = { id, checked ->
        callback?.setSelected(id, checked, SelectType.GROUP)
        requestModelBuild()
    }

    private val checkUserListener: (String, Boolean) -> Unit = { id, checked ->
        callback?.setSelected(id, checked, SelectType.USER)
        requestModelBuild()
    }

    private val expandListener: (String, Boolean) -> Unit = { id, checked ->
        setExpandStatus(id, checked)
        requestModelBuild()
    }

    private fun getCheckStatus(id: String, selectType: SelectType): Boolean {
        return callback?.isSelected(id, selectType) ?: false
    }

    private fun getExpandStatus(id: String): Boolean {
        return expandStatus[id] ?: false
    }

    private fun setExpandStatus(id: String, checked: Boolean) {
        expandStatus.put(id, checked)
    }

    override fun buildContentModels() {
        if (isFirst) {
            if (groups.isEmpty()) {
                return
            }
            isFirst = false
            // Expands the first group that is not marked unassigned; when there is no such group,
            // the stored key is an empty id.
            val id = groups.find { !it.isUnAssigned }?.id ?: ""
            expandStatus.put(id, true)
        }
        groups.forEach { groupNode ->
            buildGroup(groupNode, 0, false, false)
        }

        // Adds a spacer after all rows, with a height of 45 passed through ViewUtils.toPx.
        BottomSpaceModel().also {
            it.id("bottom_space")
            it.height(ViewUtils.toPx(45f).toInt())
        }.also { add(it) }
    }
}
