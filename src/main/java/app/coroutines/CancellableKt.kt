@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts the suspending block with [receiver] through the dispatcher of [completion],
 * handing [onCancellation] on to the cancellable resume.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>,
                                                        onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit = try {
    // Intercepting first makes the block start through the dispatcher of completion instead of
    // running directly in the caller's frame.
    createCoroutineUnintercepted(receiver, completion).intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    // A failure while creating or dispatching reaches completion before it propagates, so
    // completion is not left waiting.
    resumeAndRethrow(completion, e)
}

/**
 * PublishedApi lets public inline functions call this internal function.
 */
@PublishedApi
internal  fun Continuation<Unit>.resumeCancellable(caller: Continuation<*>): Unit = try {
    intercepted().resumeCancellableWith(Result.success(Unit))
} catch (e: Throwable) {
    resumeAndRethrow(caller, e)
}

// Hands the failure to the continuation, then throws it again.
private fun resumeAndRethrow(completion: Continuation<*>, e: Throwable): Nothing {
    // Resume comes first because the throw ends this function.
    completion.resumeWith(Result.failure(e))
    throw e
}
