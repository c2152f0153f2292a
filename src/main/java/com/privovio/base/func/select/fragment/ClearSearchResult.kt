/*
 * Reducer that empties the search results, leaving other state fields unchanged.
 */
package com.privovio.base.func.select.fragment


internal object ClearSearchResult: (GroupSelectState) -> GroupSelectState {
    override fun invoke(state: GroupSelectState): GroupSelectState {
        return state.copy(searchResult = emptyList())
    }
}
