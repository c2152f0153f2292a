package sdk

import errorhandling.ErrorHandler

/** Settings of the SDK layer: where its errors go and whether it runs in debug mode and logs. */
object SdkSettings {
    var errorHandler = ErrorHandler()
        private set
    var isDebugEnabled = false
        private set
    var isLogEnabled = false
        private set

    fun setErrorHandler(handler: ErrorHandler) {
        errorHandler = handler
    }

    fun setDebugEnabled(enabled: Boolean) {
        isDebugEnabled = enabled
    }

    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }
}
