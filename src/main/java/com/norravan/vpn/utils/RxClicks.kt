/*
 * Turns view clicks into throttled callbacks, and provides the main-thread check that the click
 * observable runs before it attaches a listener.
 */
package com.norravan.vpn.utils

import android.os.Looper
import android.view.View
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * throttleFirst passes the first click and drops any that follow within delay milliseconds, so
 * with 1000, clicks at 0, 400 and 1200 ms run the action at 0 and 1200.
 */
fun View.clicks(delay : Int = 1000, action : () -> Unit) {
    ViewClickObservable(this).throttleFirst(delay.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                action.invoke()}
}

/**
 * Reports a wrong thread to the observer as an error instead of throwing, and returns false so the
 * caller stops setting up.
 */
internal fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
