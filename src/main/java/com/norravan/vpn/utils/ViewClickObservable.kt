/*
 * Wraps a view's click listener as an Observable that emits Unit per click. Subscribing on the
 * main thread installs a listener, and disposing removes it.
 */
package com.norravan.vpn.utils

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ViewClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {

        if (!checkMainThread(observer)) {
            return
        }
        // The observer receives the listener as its Disposable before the listener is attached, so
        // it can dispose before any click arrives.
        val listener = Listener(view, observer)

        observer.onSubscribe(listener)

        // Replaces any click listener already on the view.
        view.setOnClickListener(listener)
    }

    private class Listener(private val view: View, private val observer: Observer<in Unit>) :
            MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks arriving after disposal are dropped.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        /**
         * Runs on the main thread, where the view can safely be changed.
         */
        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
