/*
 * Base for items in a selection list, holding an integer kind taken from SelectType's constants,
 * an id, and the selectable and hideBox flags.
 */
package com.privovio.base.func.select.data

import androidx.annotation.Keep

@Keep
open class Selectable(
    @SelectType
    var type: Int,
    open val id: String,
    open val selectable: Boolean,
    open val hideBox: Boolean = false
) {
    annotation class SelectType {
        companion object {
            val groupType = 2
            val roleType = 4
            val departmentType = 3
            val userType = 1
            val siteType = 5
        }
    }
}
