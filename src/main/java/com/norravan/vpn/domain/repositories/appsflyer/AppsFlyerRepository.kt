/*
 * Collects install attribution from the AppsFlyer SDK and hands it out as a Single. The
 * constructor registers this object as the conversion listener, so a successful SDK callback maps
 * the raw data map into an AppsFlyerConversion and stores it in a shared field.
 * getAppsFlyerConversion returns the stored value at once when present; otherwise it returns a
 * Single that waits for that field to be filled. The failure callbacks only log, so they leave the
 * field unset.
 */
package com.norravan.vpn.domain.repositories.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import base.vpn.data.Environment as Env
import com.norravan.vpn.data.entities.AppsFlyerConversion
import io.reactivex.Single
import timber.log.Timber

class AppsFlyerRepository(context: Context, appsFlyerLib: AppsFlyerLib, env: Env) :
    IAppsFlyerRepository, AppsFlyerConversionListener {

    @Volatile
    private var appsFlyerConversion: AppsFlyerConversion? = null

    init {
        appsFlyerLib.registerConversionListener(context, this)
        appsFlyerLib.startTracking(context)
        // set debug flag on debug
        appsFlyerLib.setDebugLog(env != Env.PROD)
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) = Unit

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        Timber.d("onConversionDataSuccess: " + conversionData)
        // Each value uses a safe cast, so a missing key or a value of another type becomes null
        // instead of throwing; for example, "is_first_launch" delivered as a String gives
        // isFirstLaunch null.
        val appsFlyerConversion = AppsFlyerConversion(
            isFirstLaunch = conversionData["is_first_launch"] as? Boolean,
            status = conversionData["af_status"] as? String,
            mediaSource = conversionData["media_source"] as? String,
            campaign = conversionData["campaign"] as? String,
            adset = conversionData["adset"] as? String,
            adgroup = conversionData["adgroup"] as? String,
            channel = conversionData["af_channel"] as? String
        )
        this.appsFlyerConversion = appsFlyerConversion
    }

    override fun onConversionDataFail(errorMessage: String) =
        Timber.d("onConversionDataFail: " + errorMessage)

    override fun onAttributionFailure(errorMessage: String) =
        Timber.d("onAttributionFailure: " + errorMessage)

    override fun getAppsFlyerConversion(): Single<AppsFlyerConversion> =
        appsFlyerConversion?.let { Single.just(it) } ?: waitForAppsFlyerConversion()

    // polls until the conversion listener has delivered data
    private fun waitForAppsFlyerConversion(): Single<AppsFlyerConversion> =
        Single.create<AppsFlyerConversion> { emitter ->
            val startedTimeStamp = System.currentTimeMillis()
            Timber.d("wait for income apps flyer conversion")
            // Checks the field every 100 ms on the subscribing thread, which stays blocked until
            // data arrives, so callers pick the scheduler this runs on.
            do {
                try {
                    Thread.sleep(100)
                } catch (error: InterruptedException) {
                }
            } while (appsFlyerConversion == null)
            Timber.d("apps flyer conversion received in ${System.currentTimeMillis() - startedTimeStamp} ms")
            // The non-null assertion holds because the loop exits only once the field is set, and
            // nothing shown here sets it back to null.
            emitter.onSuccess(appsFlyerConversion!!)
        }
}
