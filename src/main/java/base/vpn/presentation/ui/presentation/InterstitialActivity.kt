/*
 * Keeps one interstitial ad object per zone ID for an activity, loading it on request and showing
 * it when it is ready or when asked. The presenter from provideAdsPresenter sends load and show
 * commands through the InterstitialAdView methods. The activity calls the presenter back to reload
 * a zone after its ad is dismissed or fails. The callbacks share three pieces of state: the zone
 * map of held ads, the set of zones to show as soon as they load, and a flag that holds back
 * show() while an ad is on screen.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import admost.sdk.AdMostInterstitial
import androidx.viewbinding.ViewBinding
import app.ui.click.AdMostListener

abstract class InterstitialActivity<VB : ViewBinding> : BaseActivity<VB>(), InterstitialAdView {

    /**
     * Set in onShown and cleared on dismiss or failure; every show() call in this class checks it
     * first.
     */
    private var interstitialAdVisibleToUser = false
    /**
     * At most one ad per zone; an entry is removed and destroyed on dismiss, failure, stale state
     * or onDestroy, which lets the next loadInterstitialAd build a fresh one.
     */
    private var pendingInterstitials = mutableMapOf<String, AdMostInterstitial>()
    /**
     * A zone stays here from a forced show request until its ad is dismissed or fails.
     */
    private var forceShowInterstitialsAfterLoad = mutableSetOf<String>()

    abstract fun provideAdsPresenter(): InterstitialPresenter<*>

    override fun loadInterstitialAd(zoneId: String) {
        Logger.log("loadInterstitialAd")
        // A repeated load for a zone that already has an entry does nothing, whether that ad is
        // loaded or not.
        if(pendingInterstitials[zoneId] == null) {
            Logger.log("startLoading: $zoneId")
            AdMostInterstitial(this, zoneId, object : AdMostListener() {
                override fun onShown(network: String) {
                    super.onShown(network)
                    Logger.log("onShown: $network")
                    interstitialAdVisibleToUser = true
                }

                override fun onDismiss(message: String) {
                    super.onDismiss(message)
                    Logger.log("onDismiss: $message")
                    interstitialAdVisibleToUser = false
                    // The force flag is cleared before the reload, so the replacement ad is loaded
                    // but not shown on its own.
                    forceShowInterstitialsAfterLoad.remove(zoneId)
                    pendingInterstitials.remove(zoneId)?.destroy()
                    provideAdsPresenter().reloadInterstitialAd(zoneId)
                }

                override fun onFail(errorCode: Int) {
                    super.onFail(errorCode)
                    Logger.log("onFail: $errorCode, zoneId=$zoneId")
                    interstitialAdVisibleToUser = false
                    forceShowInterstitialsAfterLoad.remove(zoneId)
                    pendingInterstitials.remove(zoneId)?.destroy()
                    provideAdsPresenter().reloadInterstitialAd(zoneId)
                }

                override fun onReady(network: String, i: Int) {
                    super.onReady(network, i)
                    val showInterstitialNow = forceShowInterstitialsAfterLoad.contains(zoneId)
                    Logger.log("onReady, zoneId=$zoneId, showNow=$showInterstitialNow")
                    // For example, showInterstitialAd("z", true) before "z" finishes loading adds
                    // "z" to the set, and this check then shows it on ready.
                    if (showInterstitialNow && !interstitialAdVisibleToUser) {
                        pendingInterstitials[zoneId]?.show()
                    }
                }
            }).apply {
                refreshAd(false)
            }.let {
                pendingInterstitials[zoneId] = it
            }
        }
    }

    override fun onDestroy() {
        // Every held ad is destroyed and the map emptied before the activity itself is torn down.
        pendingInterstitials.forEach { it.value.destroy() }
        pendingInterstitials.clear()
        super.onDestroy()
    }

    override fun showInterstitialAd(zoneId: String, forceShow: Boolean) {
        if (forceShow) {
            forceShowInterstitialsAfterLoad.add(zoneId)
        }
        val interstitial: AdMostInterstitial? = pendingInterstitials[zoneId]
        Logger.log("showInterstitialAd: $zoneId, isLoaded=${interstitial?.isLoaded ?: false}, forceShow=$forceShow")
        if (interstitial == null) {
            loadInterstitialAd(zoneId)
        } else if (interstitial.isLoaded || interstitial.isLoading) {
            if (!interstitialAdVisibleToUser) {
                interstitial.show()
            }
        } else {
            // The entry exists but is neither loaded nor loading, so it is dropped and the
            // presenter decides whether to load a fresh one.
            pendingInterstitials.remove(zoneId)?.destroy()
            // The default presenter reacts by calling loadInterstitialAd again, which now finds no
            // entry and starts a new load.
            provideAdsPresenter().loadInterstitialAdIfNeeded(zoneId)
        }
    }
}
