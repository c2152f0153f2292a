/*
 * Reducer that only replaces the showLoading flag, copying all other fields.
 */
package com.privovio.base.func.select.fragment

internal class SetLoadingState(val showLoading: Boolean) : (GroupSelectState) -> GroupSelectState {
    override fun invoke(p1: GroupSelectState): GroupSelectState {
        return p1.copy(showLoading = showLoading)
    }
}
