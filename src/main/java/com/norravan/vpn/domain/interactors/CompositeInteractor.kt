/*
 * Base for interactors that tie their Rx subscriptions to an Android lifecycle: subclasses pass
 * each Disposable to connect, and all of them are disposed together at ON_DESTROY.
 */
package com.norravan.vpn.domain.interactors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class CompositeInteractor(lifecycle: Lifecycle) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Once disposed, CompositeDisposable disposes anything added later at once.
                compositeDisposable.dispose()
            }

        })
    }

    protected fun Disposable.connect() {
        compositeDisposable.add(this)
    }

}
