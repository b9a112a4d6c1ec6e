/*
 * Splash screen base that initializes the AdMost SDK on creation, loads interstitials for zones
 * the presenter asks for, and reports each zone's outcome back to the presenter. Every
 * interstitial created is kept so it can be destroyed with the activity. A zone's callback reports
 * both success and failure as ready, so the presenter stops waiting either way.
 */
package base.vpn.presentation.ui.presentation.splash

import admost.sdk.AdMostInterstitial
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.util.AdMostZoneCallback
import base.vpn.presentation.R
import base.vpn.presentation.services.StorageImagesFetchService
import base.vpn.presentation.ui.presentation.BaseActivity
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Base splash activity.
 */
@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity<VB : ViewBinding> : BaseActivity<VB>(), SplashView {

    protected abstract val presenter: BaseSplashPresenter

    /**
     * Holds every interstitial created by loadFullScreenAd until onDestroy releases them.
     */
    private val interstitials = mutableListOf<AdMostInterstitial>()

    @OneExecution
    abstract override fun navigateToMain(withAd: Boolean)

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    override fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.network_status_internal_server_error)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .create()
            .show()
    }

    @AddToEndSingle
    abstract override fun showProgress(progress: Int)

    override fun fetchStorageImages(images: List<String>) {
        startService(StorageImagesFetchService.createIntent(this, images))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdMost()
    }

    override fun onDestroy() {
        // Each interstitial is destroyed before super.onDestroy and the list is emptied, so no ad
        // object is kept past the activity.
        interstitials.forEach { it.destroy() }
        interstitials.clear()
        super.onDestroy()
    }

    override fun loadFullScreenAd(zoneId: String) {
        // refreshAd(false) starts loading right away; the callback carries zoneId so the presenter
        // can ignore results for zones it is not awaiting.
        interstitials += AdMostInterstitial(this, zoneId, AdCallback(zoneId, this)).also { it.refreshAd(false) }
    }

    private fun initAdMost() {
        val builder = AdMostConfiguration.Builder(this, getString(R.string.admost_app_id))
        builder.showUIWarningsForDebuggableBuild(false)
        val config = builder.build()
        AdMost.getInstance().init(config)
    }

    class AdCallback(zoneId: String, private val activity: BaseSplashActivity<*>) :
        AdMostZoneCallback(zoneId) {

        private val adZoneId: String = zoneId

        override fun onReady(network: String, ecpm: Int) {
            super.onReady(network, ecpm)
            activity.presenter.notifyAdReady(adZoneId)
        }

        /**
         * A failure is reported the same way as a ready ad, so the splash never keeps waiting on a
         * zone that has already failed.
         */
        override fun onFail(errorCode: Int) {
            super.onFail(errorCode)
            activity.presenter.notifyAdReady(adZoneId)
        }
    }
}
