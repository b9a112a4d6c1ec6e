/*
 * Maps each scheduler request onto RxJava's shared schedulers or the Android main thread, so
 * callers depend only on ISchedulerProvider.
 */
package com.norravan.vpn.domain.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class SchedulerProvider : ISchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Each call builds a new executor with exactly count threads, so two calls never share
     * threads.
     */
    override fun pool(count: Int): Scheduler = Schedulers.from(Executors.newFixedThreadPool(count))
}
