/*
 * Downloads a URL into a file as a cold flow, emitting percent progress while copying the body in
 * 8 KB chunks, then Done. The OkHttp call blocks the collecting coroutine, and an unsuccessful
 * response throws IOException rather than emitting.
 */
package app.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

fun downloadFlow(url: String, file: File): Flow<DownloadState> = flow {
    val request = Request.Builder().url(url).get().build()

    val response = OkHttpClient.Builder().build().newCall(request).execute()

    if (!response.isSuccessful) {
        // Closed here because the use block below is never reached on this path.
        response.close()
        throw IOException("$response")
    }

    val body = response.body!!
    val totalBytes = body.contentLength()


    response.use { FileOutputStream(file).use { output ->
        val inputStream = body.byteStream()

        val buffer = ByteArray(8192)

        var bytesRead = inputStream.read(buffer)
        var bytesWrittenTotal = 0L
        var lastProgress = 0L
        while (bytesRead >= 0) {
            output.write(buffer, 0, bytesRead)
            bytesWrittenTotal += bytesRead
            bytesRead = inputStream.read(buffer)

            // Integer percent, e.g. 8192 of 100000 bytes gives 8; 8 minus 0 exceeds 5, so it is
            // emitted.
            val progress = bytesWrittenTotal * 100 / totalBytes

            // Only report progress once it has advanced by more than 5 percent
            if ((progress - lastProgress) > 5) {
                delay(100)

                emit(
                    DownloadState.Progress(
                        progress.toInt()
                    )
                )
                lastProgress = progress
            }
        }
    } }

    emit(DownloadState.Done(file))
}
