/*
 * Checks that GzipCodec round-trips text with non-ASCII characters and text in a named charset.
 * Compressing an empty string, or decompressing empty or non-gzip bytes, must give null instead of
 * throwing.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GzipCodecTest {
    private val codec = GzipCodec()

    @Test
    fun compressedTextComesBackWhole() {
        val text = """["otpauth://totp/Site:me?secret=JBSWY3DPEHPK3PXP&issuer=Site","日本"]"""
        assertEquals(text, codec.decompress(codec.compress(text, null)))
        // Both calls name ISO-8859-1, so é is encoded and decoded with the same one-byte charset.
        assertEquals("é", codec.decompressWithCharset(codec.compress("é", "ISO-8859-1"), "ISO-8859-1"))
    }

    @Test
    fun emptyOrForeignInputGivesNull() {
        assertNull(codec.compress("", null))
        assertNull(codec.decompress(ByteArray(0)))
        assertNull(codec.decompress("not gzip".toByteArray()))
    }
}
