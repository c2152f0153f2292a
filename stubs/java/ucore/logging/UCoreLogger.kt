/* Stand-in for the vendor core SDK's logger hook (the SDK can't be had here). */
package ucore.logging

fun interface UCoreLogger {
    fun log(message: String)
}
