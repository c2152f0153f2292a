/*
 * Turns the users list into a flat list of user rows showing names, email, avatar and a checkbox.
 * Checked state lives in the SelectionHandler in callback, under SelectType.USER. Rows read it
 * while models are built, and a toggle writes it back and requests another build. avatarCallback
 * is handed to every row for loading its avatar.
 */
package com.privovio.base.func.select.controller

import android.content.Context
import app.bridge.AvatarLoader
import app.bridge.SelectionHandler
import com.privovio.base.func.select.data.SelectType
import com.privovio.base.func.select.data.UserNode
import com.privovio.library.epoxy.ContentStateDelegate
import com.privovio.library.epoxy.MultiStatusController
import model.UserItemModel_

class UserListController(
    val context: Context,
    val searchMode: Boolean
) : MultiStatusController() {

    var avatarCallback: AvatarLoader? = null

    var callback: SelectionHandler? = null

    var users: List<UserNode> by ContentStateDelegate(EmptyUsers)
    var checkVersion: Int by ContentStateDelegate { 0 }
    var searchKey: String by ContentStateDelegate { "" }

    private fun getCheckStatus(id: String): Boolean {
        // Without a callback, every row reads as unchecked and toggles are not stored.
        return callback?.isSelected(id, SelectType.USER) ?: false
    }

    private val checkListener = { id: String, checked: Boolean ->
        callback?.setSelected(id, checked, SelectType.USER)
        requestModelBuild()
    }

    override fun buildContentModels() {
        users.forEach { user ->
            val indent = 0
            val showCheckBox = !user.hideBox
            // Rows are keyed by user id for both id and uniqueId, and a user with hideBox true
            // gets no checkbox.
            add(
                UserItemModel_()
                    .id(user.id).uniqueId(user.id)
                    .indent(indent)
                    .showName(user.showName)
                    .firstName(user.firstName)
                    .lastName(user.lastName)
                    .email(user.email)
                    .avatar(user.avatar)
                    .showCheckBox(showCheckBox)
                    .selectable(user.selectable)
                    .checked(getCheckStatus(user.id))
                    .visible(true)
                    .checkListener(checkListener)
                    .avatarLoader(avatarCallback)
            )
        }
    }
}
