/*
 * Declares the three schedulers, main thread, computation and io, that callers obtain from an
 * implementation.
 */
package scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler
    fun computation(): Scheduler
    fun io(): Scheduler
}
