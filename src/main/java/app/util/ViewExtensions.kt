/*
 * RxJava helpers for views: a main-thread check for custom observers and a click listener that
 * ignores repeated taps.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import com.norravan.vpn.utils.ViewClickObservable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun Observer<*>.ensureMainThread() =
    checkMainThread()

// Reports an error to the receiver and returns false when called off the main thread
private fun Observer<*>.checkMainThread(): Boolean {
    // The error goes to the observer itself rather than being thrown, so callers must check the
    // returned flag and stop.
    return if (Looper.myLooper() != Looper.getMainLooper()) {
        onError(
            IllegalStateException(
                ("Expected to be called on the main thread but was " + Thread.currentThread()
                    .name)
            )
        )
        false
    } else {
        true
    }
}

/**
 * throttleFirst passes the first click in each window. With 1000 ms, taps at 0, 400 and 1100 ms
 * run the action at 0 and 1100 only.
 */
@SuppressLint("CheckResult")
fun View.setThrottledClickListener(intervalMs: Int = 1000, action: () -> Unit) {
    ViewClickObservable(this)
        .throttleFirst(intervalMs.toLong(), TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { action() }
}
