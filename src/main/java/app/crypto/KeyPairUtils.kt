package app.crypto

import java.security.KeyPair
import java.security.KeyPairGenerator

/** The device's key pair, whose public half the push server receives at activation. */
object KeyPairUtils {

    /** A new RSA 2048 key pair, or null when the platform can't make one. */
    @JvmStatic
    fun generateKeyPair(): KeyPair? = runCatching {
        KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    }.getOrNull()
}
