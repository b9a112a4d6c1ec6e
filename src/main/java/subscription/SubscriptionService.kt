/*
 * Declares the subscription operations: two creation calls that return the new subscription, a
 * one-shot lookup whose result may be empty, and a stream of later changes.
 */
package subscription

import base.vpn.data.entities.Optional
import base.vpn.data.entities.subscription.Subscription
import base.vpn.data.entities.subscription.SubscriptionRequest
import io.reactivex.Single
import io.reactivex.Observable

interface SubscriptionService {

    fun createOnBoardingTrial(): Single<Subscription>

    fun createSubscription(subscriptionRequest: SubscriptionRequest): Single<Subscription>

    fun getSubscription(): Single<Optional<Subscription>>

    fun observeSubscription(): Observable<Optional<Subscription>>
}
