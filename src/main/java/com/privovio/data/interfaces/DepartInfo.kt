/*
 * Department record with ids, names, type and members; it counts as root when its site id is
 * empty, and as a site when its type is exactly SITE.
 */
package com.privovio.data.interfaces

interface DepartInfo {
    fun fetchId(): String
    fun fetchName(): String
    fun fetchFullName(): String
    fun fetchUpId(): String
    fun fetchSiteId(): String
    fun fetchType(): String
    fun fetchMemberCont():Int?
    fun fetchMembers(): List<UserInfo>

    fun isRootDepart(): Boolean {
        return fetchSiteId() == ""
    }

    fun isSiteType(): Boolean {
        return fetchType() == "SITE"
    }
}
