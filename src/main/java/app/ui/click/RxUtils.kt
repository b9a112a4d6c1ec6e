/*
 * Provides a main-thread guard for observers and a click listener that drops repeated taps.
 */
package app.ui.click

import android.annotation.SuppressLint
import android.os.Looper
import android.view.View
import com.norravan.vpn.utils.ViewClickObservable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun checkMainThread(observer: Observer<*>): Boolean {
    return ensureMainThread(observer)
}

/**
 * Off the main thread, the observer receives an IllegalStateException naming the current thread,
 * and the function returns false.
 */
private fun ensureMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException(
            "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

/**
 * throttleFirst lets the first click through and drops any others inside the window. With 1000 ms,
 * taps at 0, 400 and 1200 ms run the action at 0 and 1200.
 */
@SuppressLint("CheckResult")
fun View.setThrottledClickListener(throttleMs: Int = 1000, action: () -> Unit) {
    ViewClickObservable(this)
        .throttleFirst(throttleMs.toLong(), TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            action()
        }
}
