/*
 * Presenter base that drives loading of full-screen ads for its FullScreenAdView. On first attach
 * it combines the user's subscription with the ad config. When no subscription is present, it asks
 * the view to preload the app-opened, interstitial and optional rewarded zones. While a view is
 * attached it listens for show requests and forwards each one to the view after the
 * onShowRequested hook. Dismissed or failed zones are loaded again, and impression revenue is sent
 * to analytics.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import admost.sdk.listener.AdMostFullScreenCallBack
import base.vpn.data.entities.Optional
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.UserSubscriptionInteractor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.presenterScope
import app.ui.click.zipToPair
import io.reactivex.disposables.Disposable

abstract class FullScreenAdPresenter<V : FullScreenAdView>(
    protected val businessInteractor: BusinessInteractor,
    protected val subscriptionInteractor: UserSubscriptionInteractor,
    private val monetizationInteractor: AdMonetizationInteractor,
    private val analyticsInteractor: AnalyticsInteractor
) : BasePresenter<V>() {

    open fun onRewardEarned(zoneId: String) = Unit

    open fun onFullScreenAdShown(event: ShowFullScreenAd) = Unit

    /**
     * Kept apart from the composite disposables because it is disposed on every detach, not only
     * on destroy.
     */
    private var adSubscription: Disposable? = null

    private fun loadInitialAds() {
        zipToPair(subscriptionInteractor.getSubscription(), monetizationInteractor.getAdMonetizationConfig())
            .subscribe(::onMonetizationConfig, ::logError)
            .let(::addDisposable)
    }

    // Ads are only preloaded for users without a subscription
    private fun onMonetizationConfig(pair: Pair<Optional<*>, AdMonetizationRemoteConfig>) {
        with(pair) {
            if (first.isEmpty()) {
                viewState.loadFullScreenAd(second.appOpenedZoneId)
                viewState.loadFullScreenAd(second.interstitialZoneId)
                second.rewardedZoneId?.let(viewState::loadFullScreenAd)
            }
        }
    }

    private fun logError(e: Throwable) = Logger.error(e)

    open fun onFullScreenAdDismissOrFail(zoneId: String, failReason: Int? = null) {
        // presenterScope ties the delayed reload to the presenter's lifetime.
        presenterScope.launch {
            // After a failure, wait before loading the zone again
            if (failReason != null) {
                // A five-second pause keeps a failing zone from being retried in a tight loop; a
                // plain dismissal reloads at once.
                delay(5000)
            }
            viewState.loadFullScreenAd(zoneId)
        }
    }

    private fun subscribeToShowRequests() {
        adSubscription = businessInteractor.observeFullScreenAd()
            .subscribe(::onShowRequest)
    }

    private fun onShowRequest(event: ShowFullScreenAd) {
        onShowRequested(event)
        // The hook runs before the view is asked to show, so subclasses see every request first.
        viewState.showFullScreenAd(event)
    }

    protected open fun onShowRequested(event: ShowFullScreenAd) = Unit

    private fun unsubscribeShowRequests() {
        adSubscription?.dispose()
        adSubscription = null
    }

    override fun attachView(view: V) {
        // The subscription is made on each attach and disposed in detachView, so show requests are
        // only observed while a view is attached.
        super.attachView(view)
        subscribeToShowRequests()
    }

    override fun detachView(view: V) {
        unsubscribeShowRequests()
        super.detachView(view)
    }

    open fun trackImpression(impressionData: AdMostFullScreenCallBack.AdMostImpressionData) {
        analyticsInteractor.trackAdRevenue(impressionData.Revenue, impressionData.Currency)
    }

    /**
     * The view calls this when a zone's ad exists but is neither loaded nor loading.
     */
    open fun requestFullScreenAd(zoneId: String) {
        viewState.loadFullScreenAd(zoneId)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadInitialAds()
    }
}
