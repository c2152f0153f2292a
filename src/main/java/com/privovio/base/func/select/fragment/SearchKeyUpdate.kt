/*
 * Reducer that stores the search key, mapping null to an empty string, plus the loading flag.
 */
package com.privovio.base.func.select.fragment

internal class SearchKeyUpdate(val searchKey: String?, val showLoading: Boolean) : (GroupSelectState) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState): GroupSelectState {
        return p1.copy(searchKey = searchKey ?: "", showLoading = showLoading)
    }
}
