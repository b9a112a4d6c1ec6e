/*
 * Contract for the Rx schedulers the app's reactive code runs on.
 */
package com.norravan.vpn.domain.rx

import io.reactivex.Scheduler

interface ISchedulerProvider {
    fun ui(): Scheduler
    fun io(): Scheduler
    fun computation(): Scheduler
    fun pool(count: Int): Scheduler
}
