/*
 * Catches upstream download failures, deletes the partial file, and emits Error instead.
 */
package app.download

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<DownloadState>.handleDownloadErrors(file: File): Flow<DownloadState> = catch { t ->
    file.delete()

    emit(DownloadState.Error(t))
}
