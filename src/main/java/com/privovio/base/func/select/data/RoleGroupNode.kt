/*
 * Groups a role with the role-and-location items listed under it.
 */
package com.privovio.base.func.select.data

import androidx.annotation.Keep

@Keep
data class RoleGroupNode(
    val role: RoleNode,
    val list: List<RoleDataNode>,
)
