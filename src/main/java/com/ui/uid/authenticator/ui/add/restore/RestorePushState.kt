package com.ui.uid.authenticator.ui.add.restore

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.Async

/**
 * All maps start empty, and every event starts as Uninitialized.
 */
data class RestorePushState(
    val taskMap: Map<String, Async<Any?>> = emptyMap(),
    val checkStateTaskMap: Map<String, Async<Any?>> = emptyMap(),
    val confirmStateMap: Map<String, String> = emptyMap(),
    val startMergeEvent: Async<Any?> = Uninitialized,
    val enableRetryEvent: Async<Any> = Uninitialized,
    val mergeCompleteEvent: Async<Any> = Uninitialized,
) : MvRxState
