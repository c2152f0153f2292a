package util

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading

/** Reads the phase of a Mavericks [Async] request. */
object AsyncStatus {
    fun isLoading(async: Async<*>): Boolean = async is Loading
}
