/*
 * Base activity that loads and shows full-screen ads by zone id for its FullScreenAdPresenter.
 * Each zone keeps at most one ad object in pendingFullScreenAds. That object is created in
 * loadFullScreenAd and shown on onReady if its zone was marked force-show. On dismiss or failure
 * it is destroyed and removed, and the presenter decides when to load again. A show request stores
 * its event until onShown hands it to the presenter, and fullScreenAdVisibleToUser blocks a second
 * show while one ad is on screen.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import admost.sdk.AdMostInterstitial
import admost.sdk.listener.AdMostFullScreenCallBack
import androidx.viewbinding.ViewBinding
import base.vpn.data.entities.business.ShowFullScreenAd
import app.util.AdMostZoneCallback

abstract class FullScreenAdActivity<VB : ViewBinding> : BaseActivity<VB>(), FullScreenAdView {

    protected abstract val presenter: FullScreenAdPresenter<*>

    /**
     * Keyed by zone id; an entry means an ad for that zone is loading, loaded or on screen.
     */
    private var pendingFullScreenAds = mutableMapOf<String, AdMostInterstitial>()
    private var forceShowFullScreenAdsAfterLoad = mutableSetOf<String>()
    private var pendingShowFullScreenAdForAnalytics = mutableMapOf<String, ShowFullScreenAd>()
    private var fullScreenAdVisibleToUser = false

    override fun loadFullScreenAd(zoneId: String) {
        Logger.log("loadInterstitialAd")
        // Skips zones that already have an ad object, so repeated requests do not start a second
        // load.
        if (pendingFullScreenAds[zoneId] == null) {
            Logger.log("startLoading: $zoneId")
            val interstitial = AdMostInterstitial(
                this, zoneId,
                object : AdMostZoneCallback(zoneId) {

                    override fun onReady(network: String, ecpm: Int) {
                        super.onReady(network, ecpm)
                        // Only zones marked by a forceShow request are shown as soon as they load;
                        // other zones wait for showFullScreenAd.
                        val showNow = forceShowFullScreenAdsAfterLoad.contains(zoneId)
                        Logger.log("onReady, zoneId=$zoneId, showNow=$showNow")
                        if (showNow) pendingFullScreenAds[zoneId]?.show()
                    }

                    override fun onShown(network: String) {
                        super.onShown(network)
                        Logger.log("onShown: $network")
                        // remove passes each stored event to the presenter at most once, even if
                        // onShown fires again.
                        pendingShowFullScreenAdForAnalytics.remove(zoneId)
                            ?.let(presenter::onFullScreenAdShown)
                        fullScreenAdVisibleToUser = true
                    }

                    override fun onAdNetworkRewarded(p0: Double) {
                        super.onAdNetworkRewarded(p0)
                        presenter.onRewardEarned(zoneId)
                    }

                    override fun onDismiss(message: String) {
                        super.onDismiss(message)
                        Logger.log("onDismiss: $message")
                        fullScreenAdVisibleToUser = false
                        forceShowFullScreenAdsAfterLoad.remove(zoneId)
                        // Dropping and destroying the entry lets the next loadFullScreenAd build a
                        // fresh ad for this zone.
                        pendingFullScreenAds.remove(zoneId)?.destroy()
                        presenter.onFullScreenAdDismissOrFail(zoneId)
                    }

                    override fun onFail(reason: Int) {
                        super.onFail(reason)
                        Logger.log("onFail: $reason, zoneId=$zoneId")
                        fullScreenAdVisibleToUser = false
                        forceShowFullScreenAdsAfterLoad.remove(zoneId)
                        pendingFullScreenAds.remove(zoneId)?.destroy()
                        presenter.onFullScreenAdDismissOrFail(zoneId, reason)
                    }

                    override fun onAdRevenuePaid(impressionData: AdMostFullScreenCallBack.AdMostImpressionData) {
                        super.onAdRevenuePaid(impressionData)
                        presenter.trackImpression(impressionData)
                    }
                }
            )
            interstitial.refreshAd(false)
            pendingFullScreenAds[zoneId] = interstitial
        }
    }

    override fun onDestroy() {
        pendingFullScreenAds.forEach { it.value.destroy() }
        pendingFullScreenAds.clear()
        super.onDestroy()
    }

    override fun showFullScreenAd(event: ShowFullScreenAd) {
        pendingShowFullScreenAdForAnalytics[event.zoneId] = event
        if (event.forceShow) forceShowFullScreenAdsAfterLoad.add(event.zoneId)
        val existingAd = pendingFullScreenAds[event.zoneId]
        Logger.log(
            "showInterstitialAd: ${event.zoneId}, isLoaded=${existingAd?.isLoaded ?: false}, " +
                    "forceShow=${event.forceShow}"
        )
        // With no entry, the zone is loaded, and with forceShow it is shown on onReady. An entry
        // that is neither loaded nor loading asks the presenter to load it again. Any other entry
        // is shown unless another ad is already visible.
        if (existingAd == null) {
            loadFullScreenAd(event.zoneId)
        } else if (!existingAd.isLoaded && !existingAd.isLoading) {
            presenter.requestFullScreenAd(event.zoneId)
        } else if (!fullScreenAdVisibleToUser) {
            existingAd.show()
        }
    }
}
