/*
 * Adds an id, email, avatar and roles to the name fields; genDisplayInfo snapshots them.
 */
package com.privovio.data.interfaces

interface UserInfo : UserName {
    fun fetchUserId(): String
    fun fetchEmail(): String
    fun fetchAvatar(): String?
    fun fetchRoleList(): List<RoleInfo>

    fun genDisplayInfo(): UserDisplayInfo {
        return UserDisplayInfo(this)
    }
}
