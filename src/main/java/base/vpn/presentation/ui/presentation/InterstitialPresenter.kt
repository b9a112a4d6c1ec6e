/*
 * Base presenter that loads interstitials for users without a subscription and forwards ad show
 * events to the view. On first attach it pairs the subscription with the ad config and, if there
 * is no purchase, asks the view to load the app-opened and interstitial zones. While a view is
 * attached, it listens for business ad events, runs a subclass hook and then tells the view to
 * show the event's zone.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import base.vpn.data.entities.Optional
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.UserSubscriptionInteractor as SubscriptionInteractor
import app.ui.click.zipToPair
import io.reactivex.disposables.Disposable

abstract class InterstitialPresenter<V : InterstitialAdView>(
    protected val businessInteractor: BusinessInteractor,
    protected val subscriptionInteractor: SubscriptionInteractor,
    private val monetizationInteractor: AdMonetizationInteractor
) : BasePresenter<V>() {

    /**
     * Kept apart from addDisposable so it can be disposed on each detach and created again on the
     * next attach.
     */
    private var adSubscription: Disposable? = null

    private fun loadInitialInterstitials() {
        zipToPair(subscriptionInteractor.getSubscription(), monetizationInteractor.getAdMonetizationConfig())
            .subscribe(this::onInterstitialZonesReady, this::logInterstitialError)
            .let(::addDisposable)
    }

    private fun onInterstitialZonesReady(pair: Pair<Optional<*>, AdMonetizationRemoteConfig>) {
        val (purchase, admobConfig) = pair
        // An empty purchase value loads both zones; with a purchase present, nothing loads here.
        if (purchase.isEmpty()) {
            viewState.loadInterstitialAd(admobConfig.appOpenedZoneId)
            viewState.loadInterstitialAd(admobConfig.interstitialZoneId)
        }
    }

    private fun logInterstitialError(t: Throwable) {
        Logger.error(t)
    }

    private fun observeShowEvents() {
        adSubscription = businessInteractor.observeInterstitialAd().subscribe { s ->
            onInterstitialEvent(s)
            // The hook runs before the show command, so a subclass sees each event first.
            viewState.showInterstitialAd(s.zoneId, s.forceShow)
        }
    }

    protected open fun onInterstitialEvent(event: ShowFullScreenAd) {
    }

    private fun disposeAdSubscription() {
        adSubscription?.dispose()
        // Cleared after disposal so a second detach finds nothing to dispose.
        adSubscription = null
    }

    override fun attachView(view: V) {
        super.attachView(view)
        observeShowEvents()
    }

    override fun detachView(view: V) {
        disposeAdSubscription()
        super.detachView(view)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, so the initial loads do not repeat when the view
        // reattaches.
        loadInitialInterstitials()
    }

    open fun reloadInterstitialAd(zoneId: String) {
        viewState.loadInterstitialAd(zoneId)
    }

    open fun loadInterstitialAdIfNeeded(zoneId: String) {
        // Same as reloadInterstitialAd by default; the view skips zones it already holds.
        viewState.loadInterstitialAd(zoneId)
    }
}
