package com.privovio.base.func.select.fragment

import kc.s_2

/**
 * Resets searchResult only. searchKey and searchRequest keep their values.
 */
internal object ClearSearchResult: (GroupSelectState) -> GroupSelectState {
    override fun invoke(state: GroupSelectState): GroupSelectState {
        return state.copy(searchResult = s_2.l())
    }
}
