package app.core

import account.restore.AppUtils
import android.content.Context
import files.FileResult
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Zips the app's log files (the folder the log file is written to) into one file in the cache, for sharing. */
object ZipExporter {
    @JvmStatic
    fun createZip(context: Context): Single<FileResult<File>> = Single.fromCallable {
        val zip = File(context.cacheDir, "logs.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            File(AppUtils.getLogDir(context)).listFiles()?.filter { it.isFile }?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        FileResult(zip)
    }
}
