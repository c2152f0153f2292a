/*
 * Immutable state for the add-account screens: the finish flag the activity watches, the parsed
 * import list, two collections cleared whenever that list is replaced, and the scan result's async
 * status.
 */
package com.ui.uid.authenticator.ui.add

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ui.uid.authenticator.models.local.AccountInfo

data class AddAccountViewState(
    val requestFinish : Boolean = false,
    val list2Import : List<AccountInfo> = emptyList(),
    val list2Restore : List<AccountInfo> = emptyList(),
    val setAdded: kotlin.collections.Set<String> = emptySet(),
    val scanResultTask: Async<Uri> = Uninitialized
) : MvRxState
