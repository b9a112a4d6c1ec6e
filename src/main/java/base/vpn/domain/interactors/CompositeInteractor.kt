/*
 * Ties Rx subscriptions to a lifecycle. Subclasses register each Disposable through addDisposable,
 * and all of them are disposed together when the lifecycle reaches ON_DESTROY.
 */
package base.vpn.domain.interactors

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class CompositeInteractor(lifecycle: Lifecycle) {

    private var disposables: CompositeDisposable = CompositeDisposable()

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Once disposed, the CompositeDisposable immediately disposes any Disposable added
                // later, so subscriptions made after destroy stop at once.
                disposables.dispose()
            }
        })
    }

    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    @JvmName("addDisposableOf")
    protected fun addDisposable(disposable: Disposable) = disposable.addDisposable()

}
