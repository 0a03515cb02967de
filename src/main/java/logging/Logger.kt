package logging

import android.util.Log
import org.koin.core.logger.Level

/**
 * The app's logger: [AbstractLogger] writing to logcat under one tag.
 */
object Logger : AbstractLogger(Level.DEBUG) {

    private const val TAG = "dance"

    override fun display(level: Level, msg: String) {
        when (level) {
            Level.ERROR -> Log.e(TAG, msg)
            Level.INFO -> Log.i(TAG, msg)
            else -> Log.d(TAG, msg)
        }
    }

    fun log(msg: String) = debug(msg)
    fun logi(msg: String) = info(msg)
    fun d(msg: String, vararg args: Any?) = debug(if (args.isEmpty()) msg else String.format(msg, *args))
    fun i(msg: String) = info(msg)
    fun warn(msg: String) = logIfEnabled(Level.ERROR, msg)
    fun error(msg: String) = logIfEnabled(Level.ERROR, msg)
    fun e(msg: String) = error(msg)
    fun logError(msg: String) = error(msg)
    fun tag(tag: String) = this
}
