/* Stand-in for the vendor sign-in SDK's logger interface (the SDK can't be had here). */
package ssolog

interface SsoLogger {
    fun error(message: String, error: Throwable?)
    fun debug(message: String)
    fun warn(message: String, error: Throwable?)
}
