/*
 * Immutable state for the export screen. The type string selects the flow, the async fields carry
 * the delete and expiry results, and exportUrls together with exportIndex give the batch being
 * shown.
 */
package com.ui.uid.authenticator.ui.export

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ui.uid.authenticator.data.Account

data class ExportViewState(
    val type: String,
    val list: List<Account> = emptyList(),
    val checkHash: Int = 0,
    val deleteTask: Async<Any> = Uninitialized,
    val deleteFailEvent: Async<Account> = Uninitialized,
    val updateIndex: Int = 0,
    val exportList: List<Account> = emptyList(),
    val exportUrls: List<List<String>> = emptyList(),
    val exportIndex: Int = 0,

    val qrCodeExpireTask:Async<Any> = Uninitialized
) : MvRxState{

    /**
     * Builds the state from the type alone, leaving every other field at its default.
     */
    constructor(type: String) : this(type, emptyList())
}
