/*
 * Holds a failure cause as a completion result and records, once and atomically, that it was
 * handled.
 */
package completion

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class CompletedExceptionally(
        @JvmField val cause: Throwable,
        handled: Boolean = false
) {
    /**
     * Kept as a volatile Int whose name matches the string given to the updater below, since
     * AtomicIntegerFieldUpdater needs both.
     */
    @Volatile private var _handled = if (handled) 1 else 0

    val isHandled: Boolean get() = _handled != 0

    // Returns true only for the call that switched _handled from 0 to 1.
    fun makeHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = DebugStrings.simpleClassName(this) + '[' + cause + ']'

    companion object {
        private val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}
