package crypto

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA (PKCS#1 v1.5, block by block) with the device's private key (Base64 PKCS#8): the server
 * encrypts its answers with the public key the device enrolled with and reads what this key
 * encrypts.
 */
object CryptoUtil {
    fun encryptData(data: ByteArray, key: String?): ByteArray? = rsa(Cipher.ENCRYPT_MODE, data, key)

    fun decryptData(data: ByteArray, key: String?): ByteArray = rsa(Cipher.DECRYPT_MODE, data, key)

    private fun rsa(mode: Int, data: ByteArray, key: String?): ByteArray {
        val privateKey = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP))) as RSAPrivateKey
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(mode, privateKey)
        val size = privateKey.modulus.bitLength() / 8
        val block = if (mode == Cipher.ENCRYPT_MODE) size - 11 else size
        val out = ByteArrayOutputStream()
        for (i in data.indices step block) {
            out.write(cipher.doFinal(data, i, minOf(block, data.size - i)))
        }
        return out.toByteArray()
    }
}
