/*
 * Declares a lifecycle-bound contract for reading the current subscription and user id, each as a
 * Single that may be empty.
 */
package base.vpn.domain.interactors

import androidx.lifecycle.Lifecycle
import base.vpn.data.entities.Optional
import base.vpn.data.entities.subscription.Subscription
import io.reactivex.Single

abstract class SubscriptionInteractor(lifecycle: Lifecycle) : CompositeInteractor(lifecycle) {

    abstract fun getSubscription(): Single<Optional<Subscription>>
    abstract fun getUserId(): Single<Optional<String>>

}
