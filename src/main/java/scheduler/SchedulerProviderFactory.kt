/*
 * Returns a new RxSchedulers instance on every create call.
 */
package scheduler

class SchedulerProviderFactory {

    fun create(): SchedulerProvider {
        return RxSchedulers()
    }
}
