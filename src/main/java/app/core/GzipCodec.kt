/*
 * Converts strings to gzip-compressed bytes and back, using a named charset that defaults to
 * UTF-8. Null or empty input returns null in both directions.
 */
package app.core

import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class GzipCodec {
    private val compressionLevel = 9
    private val version = 1
    private val defaultCharset = "UTF-8"
    private val fallbackCharset = "ISO-8859-1"

    fun compress(str: String?, encoding: String?) : ByteArray? {
        if (str == null || str.isEmpty()) return null

        val byteArrayOutputStream = ByteArrayOutputStream()
        var gzipOutputStream: GZIPOutputStream
        try {
            gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
            // The charset name is resolved before writing, and close finishes the gzip stream so
            // its trailer is included in the byte array returned below.
            val encode = Charset.forName(encoding ?: defaultCharset)
            gzipOutputStream.write(str.toByteArray(encode))
            gzipOutputStream.close()
        } catch (e: IOException) {
            e.message?.let { Log.e("gzip compress error.", it) }
        }
        return byteArrayOutputStream.toByteArray()
    }

    fun decompress(bytes: ByteArray?) : String? {
        return decompressWithCharset(bytes, defaultCharset)
    }

    fun decompressWithCharset(bytes: ByteArray?, encoding: String?) : String? {
        if (bytes == null || bytes.isEmpty()) return null
        val out = ByteArrayOutputStream()
        val `in` = ByteArrayInputStream(bytes)
        var gzipInputStream: GZIPInputStream? = null
        try {
            val buffer = ByteArray(256)
            var n = 0
            gzipInputStream = GZIPInputStream(`in`)
            // Reads in 256-byte chunks until read returns -1, copying only the n bytes actually
            // read on each pass.
            while (gzipInputStream.read(buffer).also { n = it } >= 0) {
                out.write(buffer, 0, n)
            }
            // Decoding happens only after the whole stream is inflated, so multibyte characters
            // split across chunk boundaries are decoded intact.
            return out.toString(encoding)
        } catch (e: IOException) {
            e.message?.let { Log.e("gzip compress error.", it) }
        } finally {
            try {
                gzipInputStream?.close()
                `in`.close()
                out.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return null
    }
}
