package crypto

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES-CBC with PKCS#5 padding; a 16-byte key and a 16-byte IV. */
object AesCipher {

    fun encrypt(data: ByteArray?, key: ByteArray, iv: ByteArray): ByteArray = run(Cipher.ENCRYPT_MODE, data, key, iv)

    /** Throws on a wrong key (bad padding) or a damaged input. */
    fun decrypt(data: ByteArray?, key: ByteArray, iv: ByteArray): ByteArray = run(Cipher.DECRYPT_MODE, data, key, iv)

    private fun run(mode: Int, data: ByteArray?, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data ?: ByteArray(0))
    }
}
