package storage

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtil {

    /** The app's folder under the public Download folder, where downloaded videos are saved. */
    fun getDownloadDir(context: Context): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.packageName).apply { mkdirs() }
}
