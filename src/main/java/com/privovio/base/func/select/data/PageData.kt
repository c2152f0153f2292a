/*
 * Carries one page of results with its page number, page size and total count.
 */
package com.privovio.base.func.select.data

import androidx.annotation.Keep

@Keep
data class PageData<out T>(
    val page: Int,
    val num: Int,
    val total: Int,
    val data: T,
) {

    fun hasMore(): Boolean {
        // For page 2, num 20, total 45, 40 < 45 gives true; with total 40 it gives false.
        return page * num < total
    }

    companion object {

        fun <B> ofList(list: List<B>): PageData<List<B>> {

            return PageData(1, list.size, list.size, list)
        }
    }
}
