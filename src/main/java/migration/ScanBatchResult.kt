package migration

import android.net.Uri
import com.ui.uid.authenticator.models.local.AccountInfo

/**
 * One scanned page of a migration export: its accounts, its 1-based page number and the page count
 * (the export writes index 0.. and total only when there are several pages). Pages are taken in order.
 */
data class ScanBatchResult(private val list: List<AccountInfo>, private val page: Int, private val count: Int) {
    companion object {
        fun fromUri(uri: Uri, accounts: List<AccountInfo>) = ScanBatchResult(accounts,
            (uri.getQueryParameter("index")?.toIntOrNull() ?: 0) + 1, uri.getQueryParameter("total")?.toIntOrNull() ?: 1)

        /** Page count of the export being collected (0 when none is). */
        fun countPages(pages: List<ScanBatchResult>): Int = pages.firstOrNull()?.count ?: 0

        /** Where the given page would stand among the collected ones. */
        fun countPagesUpTo(result: ScanBatchResult, pages: List<ScanBatchResult>): Int = pages.count { it.page < result.page } + 1
    }

    fun accounts() = list
    fun index() = page
    fun total() = count
    fun scannedCount() = page
    fun isSingle() = count <= 1
    fun isComplete() = page == count

    /** The next page of the same export: the one after the collected pages, with their page count. */
    fun matches(pages: List<ScanBatchResult>) = page == pages.size + 1 && pages.all { it.count == count }
}
