package base.vpn.presentation.ui.presentation

import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>() {

    /**
     * Everything added here is disposed together in onDestroy.
     */
    private val disposables = q8.a_2()

    protected fun addDisposable(disposable: q8.b_2) {
        disposables.b(disposable)
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
