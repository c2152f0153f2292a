package com.ui.uid.authenticator.ui.add.restore

import com.airbnb.mvrx.MvRxState
import f3.b0_2
import f3.c_2

/**
 * All maps start empty, and every event starts as b0_2.e.
 */
data class RestorePushState(
    val taskMap: Map<String, c_2<Any?>> = emptyMap(),
    val checkStateTaskMap: Map<String, c_2<Any?>> = emptyMap(),
    val confirmStateMap: Map<String, String> = emptyMap(),
    val startMergeEvent: c_2<Any?> = b0_2.e,
    val enableRetryEvent: c_2<Any> = b0_2.e,
    val mergeCompleteEvent: c_2<Any> = b0_2.e,
) : MvRxState
