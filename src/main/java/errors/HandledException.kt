package errors

/** A failure the app has dealt with: reported to the log only, never to the crash handler. */
open class HandledException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
