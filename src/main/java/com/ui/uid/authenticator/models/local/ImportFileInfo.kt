package com.ui.uid.authenticator.models.local

import app.core.MigrationCodec
import android.content.Context
import android.net.Uri

/**
 * Represents information about an imported file, including its URI and data.
 * The [uri] represents the location of the file, and [data] contains the file's contents as a byte array.
 */
class ImportFileInfo(
    val uri: Uri,           // URI of the imported file
    val data: ByteArray? = null // Byte array containing the file's data, or null if not available
) {
    /**
     * Building with a URI alone does no I/O and leaves data null.
     */
    companion object {
        /**
         * Factory method to create an [ImportFileInfo] instance by reading the file data from the given URI.
         * This method uses [MigrationCodec] to read the file data in binary format.
         *
         * @param context The context used to read the file.
         * @param inputUri The URI of the file to import.
         * @return A new [ImportFileInfo] instance with the file data loaded.
         */
        operator fun invoke(context: Context, inputUri: Uri): ImportFileInfo {
            // Read the file's binary data using MigrationCodec utility
            val importData = MigrationCodec.readBinBackup(context, inputUri)
            // This factory reads the file while constructing, so calling ImportFileInfo(context,
            // uri) performs the read on the calling thread.
            return ImportFileInfo(inputUri, importData)
        }
    }
}
