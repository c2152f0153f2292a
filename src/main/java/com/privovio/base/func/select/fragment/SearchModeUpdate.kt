/*
 * Reducer that switches search mode and always discards prior search results, in either direction.
 */
package com.privovio.base.func.select.fragment


internal class SearchModeUpdate(val searchMode: Boolean) : (GroupSelectState) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState): GroupSelectState {
        return p1.copy(searchMode = searchMode)
            .copy(searchResult = emptyList())
    }
}
