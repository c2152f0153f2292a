/*
 * Gives a site's id, its name and an optional country code.
 */
package com.privovio.data.interfaces

interface SiteInfo {
    fun fetchId(): String
    fun fetchName(): String
    fun fetchCountryCode(): String?
}
