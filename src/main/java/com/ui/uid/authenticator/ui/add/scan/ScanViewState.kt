/*
 * Immutable state that holds the export pages scanned so far, empty at the start.
 */
package com.ui.uid.authenticator.ui.add.scan

import com.airbnb.mvrx.MvRxState
import migration.ScanBatchResult

data class ScanViewState(
    val exportPageData: List<ScanBatchResult> = emptyList()
) : MvRxState
