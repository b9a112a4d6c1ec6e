package logging

import timber.log.Timber

/** The app's log, written through Timber. */
object Logger {
    /** The same log, for callers that write through its tree. */
    val tree: Logger get() = this

    fun log(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun error(throwable: Throwable) = Timber.e(throwable)
}
