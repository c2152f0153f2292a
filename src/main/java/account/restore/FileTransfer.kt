/*
 * Wraps blocking OkHttp calls to presigned URLs in Singles that run only when subscribed. A
 * download does a GET and streams the body into the given file. An upload does a PUT whose body is
 * read from the file while the request is sent. Non-success statuses and caught exceptions both
 * become Result.failure, so callers check the Result rather than an error signal.
 */
package account.restore

import okio.source
import okio.BufferedSink
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType

class FileTransfer(
	private val okHttpClient: OkHttpClient
) {
	/**
	 * Download the file from the provided @presignedUrl to the provided file
	 */
	fun download(presignedUrl: String, file: File): Single<Result<Boolean>> {
		// fromCallable runs the blocking execute on the subscribing thread and repeats the request
		// on each subscription.
		return Single.fromCallable {
			downloadToFile(presignedUrl, this, file)
		}
	}

	/**
	 * Upload the contents of the provided file to the provided @presignedUrl
	 */
	fun upload(presignedUrl: String, file: File, contentType: String): Single<Result<Boolean>> {
		return Single.fromCallable {
			uploadToFile(presignedUrl, contentType, this, file)
		}
	}

	private fun downloadToFile(
		url: String,
		transfer: FileTransfer,
		file: File
	): Result<Boolean> = try {
		val request = Request.Builder().url(url).get().build()
		val response = transfer.okHttpClient.newCall(request).execute()
		if (!response.isSuccessful) {
			response.close()
			Result.failure(IOException("Download failed: ${response.code}"))
		} else {
			// The file is only opened, and so created or truncated, once response.isSuccessful is true. A
			// rejected response leaves any existing file untouched.
			FileOutputStream(file).use { output ->
				response.body?.byteStream()?.use { input ->
					val buffer = ByteArray(8 * 1024)
					var read: Int
					// read holds the size of the latest chunk. Only that many bytes are written
					// because the last chunk can be shorter than 8 KiB. The loop stops at -1, the
					// end of the stream.
					while (input.read(buffer).also { read = it } != -1) {
						output.write(buffer, 0, read)
					}
				}
			}
			Result.success(true)
		}
	} catch (e: Exception) {
		// Covers I/O errors and a malformed URL rejected by Request.Builder.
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
			.url(url)
			.put(body)
			.header("Content-Type", contentType)
			.build()
		val response = transfer.okHttpClient.newCall(request).execute()
		// The body is never read, so the response is closed at once. The status code and success
		// flag stay readable afterwards.
		response.close()
		if (response.isSuccessful) {
			Result.success(true)
		} else {
			Result.failure(IOException("Upload failed: ${response.code}"))
		}
	} catch (e: Exception) {
		Result.failure(e)
	}

	/**
	 * The file is read only when OkHttp writes the body, so it must stay unchanged until the call
	 * finishes.
	 */
	private class FileRequestBody(
		private val contentType: String,
		private val file: File
	) : RequestBody() {
		override fun contentLength(): Long = file.length()
		override fun contentType(): MediaType = contentType.toMediaType()
		override fun writeTo(sink: BufferedSink) {
			file.source().use { sink.writeAll(it) }
		}

	}
}
