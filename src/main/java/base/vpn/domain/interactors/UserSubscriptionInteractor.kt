/*
 * Abstract interactor that passes the lifecycle to CompositeInteractor and requires subclasses to
 * supply an optional user id and subscription.
 */
package base.vpn.domain.interactors

import androidx.lifecycle.Lifecycle
import base.vpn.data.entities.Optional
import base.vpn.data.entities.subscription.Subscription
import io.reactivex.Single

abstract class UserSubscriptionInteractor(lifecycle: Lifecycle) : CompositeInteractor(lifecycle) {

    abstract fun getUserId(): Single<Optional<String>>

    abstract fun getSubscription(): Single<Optional<Subscription>>

}
