package base.vpn.domain.interactors

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import q8.a_2
import q8.b_2

/**
 * Everything registered through addDisposable is disposed together when the lifecycle reaches
 * onDestroy.
 */
abstract class CompositeInteractor(lifecycle: Lifecycle) {

    private var disposables: a_2 = a_2()

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.dispose()
            }
        })
    }

    protected fun b_2.addDisposable() {
        disposables.b(this)
    }

}
