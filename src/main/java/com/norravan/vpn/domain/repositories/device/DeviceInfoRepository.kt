/*
 * Builds a DeviceInfo for the current device. It first fetches the Firebase messaging token
 * asynchronously. It then combines that token, on the io scheduler, with the AppsFlyer UID, the
 * Firebase analytics instance id, the injected language and the default locale's country. A failed
 * token fetch does not fail the result, because a fixed fallback token is used instead.
 */
package com.norravan.vpn.domain.repositories.device

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.norravan.vpn.data.entities.user.DeviceInfo
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference
import com.norravan.vpn.domain.rx.ISchedulerProvider
import io.reactivex.Single
import java.util.Locale

class DeviceInfoRepository(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseMessaging: FirebaseMessaging,
    private val ifConfigPreference: IIfConfigPreference,
    private val lang: String,
    private val schedulerProvider: ISchedulerProvider
) : IDeviceInfoRepository {

    override fun getDeviceInfo(): Single<DeviceInfo> {
        // Read when getDeviceInfo is called, not when the returned Single is subscribed, so a
        // locale change in between is not picked up.
        val country = Locale.getDefault().country
        // Moves the identifier lookups in flatMap onto the io scheduler rather than the thread
        // where the token task's listener fires.
        return getFirebaseMessagingToken()
            .observeOn(schedulerProvider.io())
            .flatMap { firebaseMessagingToken ->
                val deviceInfo = DeviceInfo(
                    appsFlyerUID = appsFlyerLib.getAppsFlyerUID(context),
                    // TODO set ad source if presents
                    affiliateSubId = null,
                    firebaseMessagingToken = firebaseMessagingToken,
                    firebaseInstanceId = firebaseAnalytics.firebaseInstanceId,
                    language = lang,
                    country = country
                )
                Single.just(deviceInfo)
            }
    }

    /**
     * Bridges the token task's listeners into a Single that starts the request on subscription.
     * onErrorReturn turns any failure into a fixed value, so downstream always receives success.
     */
    private fun getFirebaseMessagingToken(): Single<String> = Single.create<String> { emitter ->
        firebaseMessaging.token
            .addOnSuccessListener { emitter.onSuccess(it) }
            .addOnFailureListener { emitter.onError(it) }
    }.onErrorReturn { "" }
}
