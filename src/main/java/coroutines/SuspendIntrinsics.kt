package coroutines

/**
 * @suppress
 */
inline val COROUTINE_SUSPENDED: Any
    get() = CoroutineMarkers.COROUTINE_SUSPENDED
