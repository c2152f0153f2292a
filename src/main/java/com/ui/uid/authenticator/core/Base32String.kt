package com.ui.uid.authenticator.core

/** Base32 (RFC 4648) as secret keys are written: any case, spaces, dashes and padding ignored. */
object Base32String {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    /** Throws IllegalArgumentException on a character outside the alphabet. */
    @JvmStatic
    fun decode(encoded: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in encoded.uppercase().replace(Regex("[\\s=-]"), "")) {
            val value = ALPHABET.indexOf(c)
            require(value >= 0) { "Illegal character: $c" }
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write(buffer shr bits and 0xff)
            }
        }
        return out.toByteArray()
    }
}
