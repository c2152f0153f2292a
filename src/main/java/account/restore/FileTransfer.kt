package account.restore

import Be.M_2
import Be.f_2
import Gb.u_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class FileTransfer(
	private val okHttpClient: OkHttpClient
) {
	/**
	 * Download the file from the provided @presignedUrl to the provided file
	 */
	fun download(presignedUrl: String, file: File): u_2<Result<Boolean>> {
		return u_2.r {
			downloadToFile(presignedUrl, this, file)
		}
	}

	/**
	 * Upload the contents of the provided file to the provided @presignedUrl
	 */
	fun upload(presignedUrl: String, file: File, contentType: String): u_2<Result<Boolean>> {
		return u_2.r {
			uploadToFile(presignedUrl, contentType, this, file)
		}
	}

	private fun downloadToFile(
		url: String,
		transfer: FileTransfer,
		file: File
	): Result<Boolean> = try {
		val request = Request.Builder().m(url).d().b()
		val response = transfer.okHttpClient.b(request).c()
		if (!response.X()) {
			Result.failure(IOException("Download failed: ${response.j()}"))
		} else {
			// The file is only opened, and so created or truncated, once response.X() is true. A
			// rejected response leaves any existing file untouched.
			FileOutputStream(file).use { output ->
				response.a()?.r0()?.use { input ->
					val buffer = ByteArray(8 * 1024)
					var read: Int
					// A read may fill less than the 8 KiB buffer, so only the count actually read
					// is written.
					while (input.read(buffer).also { read = it } != -1) {
						output.write(buffer, 0, read)
					}
				}
			}
			Result.success(true)
		}
	} catch (e: Exception) {
		// Any exception, including one from writing the file, is returned as a failure instead of
		// being thrown to the subscriber.
		Result.failure(e)
	}

	private fun uploadToFile(
		url: String,
		contentType: String,
		transfer: FileTransfer,
		file: File
	): Result<Boolean> = try {
		val body = FileRequestBody(contentType, file)
		val request = Request.Builder()
			.m(url)
			.i(body)
			.e("Content-Type", contentType)
			.b()
		val response = transfer.okHttpClient.b(request).c()
		if (response.X()) {
			Result.success(true)
		} else {
			Result.failure(IOException("Upload failed: ${response.j()}"))
		}
	} catch (e: Exception) {
		Result.failure(e)
	}

	private class FileRequestBody(
		private val contentType: String,
		private val file: File
	) : RequestBody() {
		/**
		 * The length is read from the file when requested, so the file must not change while it is
		 * being sent.
		 */
		override fun a(): Long = file.length()
		override fun b(): MediaType = MediaType.e.a(contentType)
		override fun h(sink: f_2) {
			M_2.k(file).use { sink.D(it) }
		}

	}
}
