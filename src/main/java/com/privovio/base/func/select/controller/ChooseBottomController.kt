/*
 * Shows the current picks from four categories as one flat list of checkable rows: group rows
 * first, then staff, roles and sites. Every row sits at indent zero with the avatar hidden. Each
 * list property is held through a ContentStateDelegate that is given a supplier returning an empty
 * list. When a row's check changes, the listener for its category passes the value and the
 * matching SelectType to the optional SelectionHandler and then requests a model rebuild.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.AvatarLoader
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.GroupNode
import com.privovio.base.func.select.data.RoleDataNode
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.SiteNode
import com.privovio.base.func.select.data.UserNode
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import models.SiteItemModel

class ChooseBottomController(private val context: Context) : MultiStatusController() {
    var groupList: List<GroupNode> by ContentStateDelegate(EmptyGroupListSupplier.instance)
    var staffList: List<UserNode> by ContentStateDelegate(EmptyStaffListSupplier.instance)
    var roleList: List<RoleDataNode> by ContentStateDelegate(EmptyRoleListSupplier.instance)
    var siteList: List<SiteNode> by ContentStateDelegate(EmptySiteListSupplier.instance)
    /**
     * Optional; when null, check changes still trigger a rebuild but no selection is recorded.
     */
    var callback: SelectionHandler? = null
    /**
     * Passed to every row's model as its avatar loader, and may be null.
     */
    var avatarCallback: AvatarLoader? = null

    // Each listener forwards the check change to the callback and rebuilds the models
    private val userCheckListener = { id: String, isChecked: Boolean ->
        callback?.setSelected(id, isChecked, SelectType.USER)
        requestModelBuild()
    }

    private val groupCheckListener = { id: String, isChecked: Boolean ->
        callback?.setSelected(id, isChecked, SelectType.GROUP)
        requestModelBuild()
    }

    /**
     * Role rows use roleKey as both their model id and their code, so this listener reports a role
     * key rather than a node id under SelectType.ROLE.
     */
    private val roleCheckListener = { roleKey: String, isChecked: Boolean ->
        callback?.setSelected(roleKey, isChecked, SelectType.ROLE)
        requestModelBuild()
    }
    private val siteCheckListener = { id: String, isChecked: Boolean ->
        callback?.setSelected(id, isChecked, SelectType.SITE)
        requestModelBuild()
    }

    /**
     * Rows are added in a fixed order (groups, staff, roles, sites), so the list always shows them
     * in that order. Unlike GroupListController, no selection is looked up here: every row is
     * built with checked(true).
     */
    override fun buildContentModels() {
        groupList.forEach {
            add(SiteItemModel().apply {
                // The group row id joins the node id and parentId as strings. For example, id "g7"
                // and parentId "g1" give "g7g1", so one group listed under two parents gets two
                // distinct model ids.
                id(it.id + it.parentId)
                code(it.id)
                iconRes(it.iconRes)
                showAvatar(false)
                indent(0)
                name(it.name)
                showCheckBox(!it.hideBox)
                selectable(it.selectable)
                showArrow(false)
                checked(true)
                checkable(true)
                onCheckChanged(groupCheckListener)
                avatarLoader(avatarCallback)
            })
        }

        staffList.forEach {
            add(SiteItemModel().apply {
                id(it.id)
                code(it.id)
                // Staff rows use no icon resource and pass the first and last name along with the
                // display name.
                iconRes(0)
                showAvatar(false)
                indent(0)
                name(it.showName)
                firstName(it.firstName)
                lastName(it.lastName)
                showCheckBox(!it.hideBox)
                selectable(it.selectable)
                showArrow(false)
                checked(true)
                checkable(true)
                onCheckChanged(userCheckListener)
                avatarLoader(avatarCallback)
            })
        }

        roleList.forEach {
            val roleKey = it.roleKey
            add(SiteItemModel().apply {
                id(roleKey)
                code(roleKey)
                iconRes(it.role.iconRes)
                showAvatar(false)
                indent(0)
                name(it.roleName)
                // Role rows always show a checkbox and take selectable from the wrapped role. They
                // never call showArrow, so the model's own default applies.
                showCheckBox(true)
                selectable(it.role.selectable)
                checked(true)
                checkable(true)
                onCheckChanged(roleCheckListener)
                avatarLoader(avatarCallback)
            })
        }

        // Site rows match group rows, except that the model id is the plain node id with no parent
        // part.
        siteList.forEach {
            add(SiteItemModel().apply {
                id(it.id)
                code(it.id)
                iconRes(it.iconRes)
                showAvatar(false)
                indent(0)
                name(it.name)
                showCheckBox(!it.hideBox)
                selectable(it.selectable)
                showArrow(false)
                checked(true)
                checkable(true)
                onCheckChanged(siteCheckListener)
                avatarLoader(avatarCallback)
            })
        }
    }
}
