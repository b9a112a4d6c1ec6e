package app.util

import android.os.Environment
import android.util.Log
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Timber tree that appends every log line to <external storage>/<packageName>.log; planted once
 * write access to external storage is granted.
 */
class LogFileTree(private val packageName: String) : Timber.Tree() {

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        val line = "${synchronized(timeFormat) { timeFormat.format(Date()) }} $level/${tag ?: packageName}: $message\n"
        try {
            @Suppress("DEPRECATION")
            File(Environment.getExternalStorageDirectory(), "$packageName.log").appendText(line)
        } catch (e: Exception) {
            // A log line that can't be written is dropped; logging must not break the app.
        }
    }
}
