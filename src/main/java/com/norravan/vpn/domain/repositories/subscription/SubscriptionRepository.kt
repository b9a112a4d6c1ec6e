/*
 * Wraps the subscription API, keeps the last known subscription in memory and broadcasts new ones.
 * Both create methods cache the API result and push it to a PublishSubject, so subscribers get
 * only updates made after they subscribe. getSubscription calls the API only while nothing is
 * cached.
 */
package com.norravan.vpn.domain.repositories.subscription

import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.processApiResponse
import com.norravan.vpn.data.entities.subscription.Subscription
import com.norravan.vpn.data.entities.subscription.SubscriptionRequest
import com.norravan.vpn.data.network.api.IApiFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class SubscriptionRepository(
    private val apiFactory: IApiFactory
) : ISubscriptionRepository {

    /**
     * Null means not loaded yet; a failed load is cached as an empty Optional.
     */
    private var cachedSubscription: Optional<Subscription>? = null

    private val subscriptionPurchaseTrialOrExpired = PublishSubject.create<Optional<Subscription>>()

    override fun createSubscription(subscriptionRequest: SubscriptionRequest): Single<Subscription> {
        return apiFactory
            .subscriptionApi()
            .createSubscription(request = subscriptionRequest)
            .processApiResponse()
            .doAfterSuccess {
                cachedSubscription = Optional(it)
                // doAfterSuccess runs after the caller receives the subscription, so stream
                // subscribers see it second.
                subscriptionPurchaseTrialOrExpired.onNext(cachedSubscription!!)
            }
    }

    override fun createOnBoardingTrial(): Single<Subscription> {
        return apiFactory
            .subscriptionApi()
            .createOnBoardingTrial()
            .processApiResponse()
            .doAfterSuccess {
                cachedSubscription = Optional(it)
                subscriptionPurchaseTrialOrExpired.onNext(cachedSubscription!!)
            }
    }

    override fun subscribePurchaseSubscriptionTrialOrExpired(): Observable<Optional<Subscription>> {
        return subscriptionPurchaseTrialOrExpired
    }

    override fun getSubscription(): Single<Optional<Subscription>> {
        return when {
            // The cache is checked when getSubscription is called, not when the Single is
            // subscribed, so a Single built from an empty cache still calls the API.
            cachedSubscription == null -> {
                apiFactory
                    .subscriptionApi()
                    .getSubscription()
                    .processApiResponse()
                    .map { Optional(it) }
                    .onErrorReturn {
                        // A failure is cached as an empty Optional too, so later calls return it
                        // without a request until a create method replaces it.
                        Optional(null)
                    }
                    .doAfterSuccess {
                        cachedSubscription = it
                    }
            }

            else -> {
                Single
                    .just(cachedSubscription!!)
            }
        }
    }
}
