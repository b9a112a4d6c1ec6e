/*
 * Base presenter that collects subscriptions through connect and disposes of all of them when the
 * presenter is destroyed.
 */
package com.norravan.vpn.ui.presentation

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import moxy.MvpPresenter

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Call on each subscription that should end with the presenter.
     */
    protected fun Disposable.connect() {
        compositeDisposable.add(this)
    }
}
