package storage

import android.content.Context
import android.media.MediaScannerConnection

object MediaScanner {

    /** Announces a new file to the media store, so that gallery apps show it. */
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
