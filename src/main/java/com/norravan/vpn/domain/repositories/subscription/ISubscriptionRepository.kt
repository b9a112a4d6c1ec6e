/*
 * Declares the subscription operations: creating a trial or a paid subscription, reading the
 * current subscription as an Optional, and a stream of subscription updates.
 */
package com.norravan.vpn.domain.repositories.subscription

import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.subscription.Subscription
import com.norravan.vpn.data.entities.subscription.SubscriptionRequest
import io.reactivex.Observable
import io.reactivex.Single

interface ISubscriptionRepository {

    fun createOnBoardingTrial(): Single<Subscription>

    fun createSubscription(subscriptionRequest: SubscriptionRequest): Single<Subscription>

    fun subscribePurchaseSubscriptionTrialOrExpired(): Observable<Optional<Subscription>>

    fun getSubscription(): Single<Optional<Subscription>>
}
