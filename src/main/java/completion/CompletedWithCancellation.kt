/*
 * Pairs a result value with a callback to run on cancellation.
 */
package completion

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
