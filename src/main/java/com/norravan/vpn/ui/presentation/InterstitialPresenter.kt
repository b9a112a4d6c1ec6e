/*
 * Presenter base that drives the interstitial view. On first attach it reads the subscription and
 * requests an ad load only when the result is empty. While a view is attached, it listens for
 * interstitial ad events, passes each one to a hook, and then asks the view to show the ad. When
 * the view reports a dismiss, a failure, or an ad that is not ready, it requests another load.
 */
package com.norravan.vpn.ui.presentation

import base.vpn.data.entities.Optional
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.UserSubscriptionInteractor as SubscriptionInteractor

import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class InterstitialPresenter<V : InterstitialView>(
    protected val businessInteractor: BusinessInteractor,
    protected val subscriptionInteractor: SubscriptionInteractor
) : BasePresenter<V>() {

    /**
     * Kept apart from the composite so it can be ended on each detach and renewed on the next
     * attach.
     */
    private var interstitialAdDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSubscription()
    }

    override fun attachView(view: V) {
        super.attachView(view)
        // Subscribes after super.attachView, so viewState already has this view when an event
        // arrives.
        subscribeInterstitialAdEvents()
    }

    override fun detachView(view: V) {
        unsubscribeInterstitialAdEvents()
        super.detachView(view)
    }

    private fun loadSubscription() {
        subscriptionInteractor.getSubscription()
            .subscribe({ optional: Optional<*> ->
                if (optional.isEmpty()) {
                    viewState.loadInterstitialAd()
                }
            }, { e ->
                Timber.e(e)
            }).connect()
    }

    private fun subscribeInterstitialAdEvents() {
        interstitialAdDisposable = businessInteractor.observeInterstitialAd()
            .subscribe { event ->
                onShowInterstitialEvent(event)
                // Runs after the hook, so a subclass sees the event before the ad is requested.
                viewState.showInterstitialAd()
            }
    }

    private fun unsubscribeInterstitialAdEvents() {
        interstitialAdDisposable?.dispose()
        interstitialAdDisposable = null
    }

    protected open fun onShowInterstitialEvent(event: ShowFullScreenAd) = Unit

    open fun onInterstitialNotReady() {
        viewState.loadInterstitialAd()
    }

    open fun onInterstitialDismissOrFail() {
        viewState.loadInterstitialAd()
    }
}
