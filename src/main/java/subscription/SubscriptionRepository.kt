/*
 * Wraps the subscription API in Rx streams and keeps the last known subscription in memory.
 * Creating a trial or a subscription stores the result in the cache and pushes it to observers of
 * observeSubscription, while getSubscription only fills the cache and never pushes. Because the
 * subject is a PublishSubject, observers see only values emitted after they subscribe.
 */
package subscription

import app.api.ApiProvider
import base.vpn.data.entities.Optional
import base.vpn.data.entities.processApiResponse
import base.vpn.data.entities.subscription.Subscription
import base.vpn.data.entities.subscription.SubscriptionRequest
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SubscriptionRepository(private val apiFactory: ApiProvider) : SubscriptionService {

    private val subscriptionSubject: PublishSubject<Optional<Subscription>> = PublishSubject.create()
    /**
     * This stays unset until the first successful call. getSubscription checks isInitialized
     * because reading it before then would throw.
     */
    private lateinit var cachedSubscription: Optional<Subscription>

    override fun observeSubscription(): Observable<Optional<Subscription>> = subscriptionSubject

    override fun createOnBoardingTrial(): Single<Subscription> =
        apiFactory.subscriptionApi().createOnBoardingTrial()
            .processApiResponse()
            .doOnSuccess { it.emitCreatedSubscription() }

    override fun createSubscription(subscriptionRequest: SubscriptionRequest): Single<Subscription> =
        apiFactory.subscriptionApi().createSubscription(subscriptionRequest)
            .processApiResponse()
            .doOnSuccess { it.emitUpdatedSubscription() }

    // Loads from the API until a value is cached; a failed request yields an empty Optional.
    override fun getSubscription(): Single<Optional<Subscription>> =
        if (!::cachedSubscription.isInitialized) {
            apiFactory.subscriptionApi().getSubscription()
                .processApiResponse()
                .map { it.wrapSubscription() }
                .onErrorReturn { it.emptyOptionalOnError() }
                .doOnSuccess { it.cacheSubscription() }
        } else {
            Single.just(cachedSubscription)
        }


    private fun Subscription.emitCreatedSubscription() {
        Optional(this).let {
            cachedSubscription = it
            subscriptionSubject.onNext(it)
        }
    }

    private fun Subscription.emitUpdatedSubscription() {
        Optional(this).let {
            cachedSubscription = it
            subscriptionSubject.onNext(it)
        }
    }

    private fun Subscription.wrapSubscription(): Optional<Subscription> =
        Optional(this)

    private fun Throwable.emptyOptionalOnError(): Optional<Subscription> =
        Optional(null)

    private fun Optional<Subscription>.cacheSubscription() {
        cachedSubscription = this
    }
}
