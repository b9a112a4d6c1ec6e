/*
 * Builds a DeviceInfo by chaining two asynchronous lookups on the io scheduler: the Firebase
 * messaging token first, then the Adapty profile id. The AppsFlyer UID and the Firebase analytics
 * instance id are then read synchronously, and the subclass turns all six values into the result.
 * Either lookup that fails gives an empty string for its field instead of failing the chain.
 */
package app.deviceinfo

import android.content.Context
import base.vpn.data.entities.user.DeviceInfo
import com.adapty.Adapty
import com.adapty.utils.AdaptyResult
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import com.norravan.vpn.data.preference.ifconfig.IIfConfigPreference as IfConfigPreference
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

abstract class BaseDeviceInfoProvider(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseMessaging: FirebaseMessaging,
    private val ifConfigPreference: IfConfigPreference,
    private val lang: String,
    private val schedulerProvider: SchedulerProvider
) : DeviceInfoSource {

    override fun getDeviceInfo(): Single<DeviceInfo> {
        // The country is read when getDeviceInfo is called, not when the Single is subscribed, for
        // example "US" for an en_US default locale, or an empty string if the locale has no
        // region.
        val iso = Locale.getDefault().country
        return getFirebaseMessagingToken()
                .subscribeOn(schedulerProvider.io())
                .flatMap { buildDeviceInfoSingle(iso, it) }
    }

    private fun buildDeviceInfoSingle(countryIso: String, firebaseToken: String): Single<DeviceInfo> {
        return getAdaptyProfileId()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMap { createDeviceInfoSingle(firebaseToken, countryIso, it) }
    }

    private fun createDeviceInfoSingle(firebaseToken: String,
                                       countryIso: String,
                                       adaptyProfileId: String): Single<DeviceInfo> {
        // Both ids are read synchronously inside the flatMap, on the io thread that observeOn
        // selected upstream.
        val appsFlyerUid = appsFlyerLib.getAppsFlyerUID(context)
        val firebaseInstanceId = firebaseAnalytics.firebaseInstanceId
        return Single.just(createDeviceInfo(appsFlyerUid, firebaseToken, firebaseInstanceId, lang, countryIso, adaptyProfileId))
    }

    /**
     * Subclasses map the six gathered values into a DeviceInfo, once per subscription to
     * getDeviceInfo.
     */
    protected abstract fun createDeviceInfo(appsFlyerUid: String,
                                            firebaseToken: String,
                                            firebaseInstanceId: String,
                                            lang: String,
                                            countryIso: String,
                                            adaptyProfileId: String): DeviceInfo

    // Emits an empty string when the profile cannot be loaded.
    protected fun getAdaptyProfileId(): Single<String> {
        // A failed result becomes an error only so that onErrorReturn below can replace it, so the
        // thrown Exception and its missing message never reach callers.
        return Single.create<String> { sub: SingleEmitter<String> ->
            Adapty.getProfile { result ->
                if (result is AdaptyResult.Success) {
                    sub.onSuccess(result.value.profileId)
                } else {
                    sub.onError(Exception())
                }
            }
        }
        .onErrorReturn { "" }
    }

    // Emits an empty string when the token cannot be obtained.
    protected fun getFirebaseMessagingToken(): Single<String> {
        // Bridges the Task callbacks into a Single, and a failure goes to onError so that
        // onErrorReturn can substitute the empty string.
        return Single.create { em: SingleEmitter<String> ->
            firebaseMessaging.token
                .addOnSuccessListener(em::onSuccess)
                .addOnFailureListener(em::onError)
        }
        .onErrorReturn { "" }
    }
}
