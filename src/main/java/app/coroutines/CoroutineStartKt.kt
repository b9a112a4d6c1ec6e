/*
 * Runs suspending blocks at once in the calling thread instead of through a dispatcher.
 * startCoroutine sets up the thread context of the completion for the first run, puts it back in a
 * finally block, and sends an immediate result or failure to the completion. runUndispatched
 * instead settles the scope coroutine's own state through makeCompletingOnce and gives the value
 * or the suspension marker back to its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block at once in the calling thread, with the thread context of the completion in place.
internal fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // This sits in finally, so the thread's old context comes back even when the block
            // throws during its first run.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the first run goes to the completion as a failure instead of to the caller,
        // and the return skips the success path.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspends, the coroutine resumes the completion by itself later, so only an
    // immediate value is delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(receiver: R, block: suspend (R) -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Wrapping the throw lets it go through makeCompletingOnce just like a normal result.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Children are still running, so the caller suspends until the coroutine completes after them.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = if (!RECOVER_STACK_TRACES) state.cause else {
            // The exception thrown from the block is rethrown with its stack trace recovered
            val uCont = uCont
            if (uCont is CoroutineStackFrame) {
                recoverStackTrace(state.cause, uCont)
            } else {
                state.cause
            }
        }
        throw exception
    }
    return state.unboxState()
}
