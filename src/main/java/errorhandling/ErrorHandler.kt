package errorhandling

import log.AppLog

/** Receives the errors the SDK layer reports ([sdk.SdkSettings.setErrorHandler]); the base logs them. */
open class ErrorHandler {
    open fun onError(t: Throwable) {
        AppLog.e(t, "sdk error")
    }
}
