/*
 * Describes a role with an id, a name, a scope and system flags, and the predicates turn the
 * nullable fields into plain yes or no answers.
 */
package com.privovio.data.interfaces

interface RoleInfo {
    fun fetchRoleId(): String
    fun fetchRoleName(): String?
    fun fetchSystemRole(): Boolean?
    fun fetchSystemGroup(): Boolean?
    fun fetchSystemKey(): String?
    fun fetchSiteId(): String?
    fun fetchPermissionRange(): String?

    fun isSystemRoleOrGroup(): Boolean {
        // A null flag counts as false, so only an explicit true makes this hold.
        return fetchSystemRole() == true || fetchSystemGroup() == true
    }

    fun isWorkspaceRange(): Boolean {
        return "WORKSPACE" == fetchPermissionRange()
    }

    fun isSiteRange(): Boolean {
        return "SITE" == fetchPermissionRange()
    }
}
