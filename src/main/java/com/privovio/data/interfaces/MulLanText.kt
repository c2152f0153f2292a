/*
 * Holds text in several languages; the default is the en-US text, null included.
 */
package com.privovio.data.interfaces

interface MulLanText {
    fun fetchEnUS(): String?

    fun fetchDefault(): String? {
        var defaultStr = fetchEnUS()
        return defaultStr
    }
}
