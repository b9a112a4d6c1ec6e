/*
 * Sets up the AppsFlyer SDK at construction by registering a conversion listener and a deep-link
 * listener, turning on debug logging outside PROD and then starting the SDK. Conversion data is
 * turned into an AppsFlyerConversion, reported to analytics, cached in a volatile field and passed
 * on to Adapty. A deep link tagged "referral" posts a referred install on the io scheduler once a
 * user id exists. A link tagged "redeem_token" stores the token, which getRedeemToken returns at
 * once or polls for. generateInvitationLink builds a link that carries the current user id under
 * the same "referral" tag, so the two sides pair up.
 */
package appsflyer

import android.content.Context
import base.vpn.data.Environment
import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.Optional
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.adapty.Adapty
import com.adapty.models.AdaptyAttributionSource
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.share.ShareInviteHelper
import com.google.gson.JsonObject
import logging.Logger
import app.api.ApiProvider
import okhttp3.ResponseBody as ReferralResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.norravan.vpn.data.preference.user.IUserPreference as UserPreference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider

class AppsFlyerRepositoryImpl(
    private val context: Context,
    appsFlyerLib: AppsFlyerLib,
    private val userPreference: UserPreference,
    private val apiFactory: ApiProvider,
    private val analyticsRepository: AnalyticsRepository,
    private val schedulerProvider: SchedulerProvider,
    env: Environment
) : AppsFlyerRepository {

    /**
     * Written on the SDK's deep-link callback and read by the polling loop on an io thread, so
     * volatile makes the write visible there. It stays null until a redeem_token link arrives and
     * is never cleared, so later calls keep getting the same token.
     */
    @Volatile
    private var redeemToken: String? = null

    /**
     * Set only by onConversionDataSuccess and read as a snapshot by getAppsFlyerConversion, so it
     * holds null until conversion data has arrived.
     */
    @Volatile
    private var conversion: AppsFlyerConversion? = null

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
            Logger.log("onConversionDataSuccess: $conversionData")
            // Every key is read with as?, so a missing key or a value of another type becomes null
            // instead of throwing a ClassCastException.
            val afConversion = AppsFlyerConversion(
                conversionData["is_first_launch"] as? Boolean,
                conversionData["af_status"] as? String,
                conversionData["media_source"] as? String,
                conversionData["campaign"] as? String,
                conversionData["adset"] as? String,
                conversionData["adgroup"] as? String,
                conversionData["af_channel"] as? String
            )
            analyticsRepository.onAppsFlyerConversion(afConversion)
            this@AppsFlyerRepositoryImpl.conversion = afConversion
            // Adapty receives the raw map and this device's AppsFlyer UID, and its completion
            // lambda does nothing with the result.
            Adapty.updateAttribution(
                conversionData,
                AdaptyAttributionSource.APPSFLYER,
                AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            ) {  }
        }

        override fun onConversionDataFail(errorMessage: String) {
            Logger.log("onConversionDataFail: $errorMessage")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {}

        override fun onAttributionFailure(errorMessage: String) {
            Logger.log("onAttributionFailure: $errorMessage")
        }
    }

    /**
     * Dispatches on the result status: FOUND reads the click event, while NOT_FOUND and the error
     * case are only logged.
     */
    private val deepLinkListener = DeepLinkListener { deepLinkResult ->
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                Logger.log("subscribeForDeepLink: Deep link found")
                val referralUid: String?
                val deepLinkObj: DeepLink = deepLinkResult.deepLink
                try {
                    // deep_link_sub1 picks the meaning and deep_link_value carries the payload.
                    // For "referral" the payload is the sharer's user id, as written by
                    // generateInvitationLink. For "redeem_token" it is the token itself.
                    if (deepLinkObj.clickEvent["deep_link_sub1"] == "referral") {
                        referralUid = deepLinkObj.clickEvent["deep_link_value"] as? String
                        // The referral is posted only when the value is a non-null String.
                        referralUid?.let { sendReferralInstall(it) }
                        Logger.log("referralUid: $referralUid")
                    } else if (deepLinkObj.clickEvent["deep_link_sub1"] == "redeem_token") {
                        // A value that is not a String stores null, so the pollers keep waiting.
                        redeemToken = deepLinkObj.clickEvent["deep_link_value"] as? String
                    }
                    Logger.log("subscribeForDeepLink: The DeepLink data is: $deepLinkObj")
                } catch (e: Exception) {
                    Logger.log("subscribeForDeepLink: DeepLink data came back null")
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> Logger.log("subscribeForDeepLink: Deep link not found")
            else -> {
                val deepLinkError: DeepLinkResult.Error = deepLinkResult.error
                Logger.log("subscribeForDeepLink: There was an error getting Deep Link data: " + deepLinkError)
            }
        }
    }

    init {
        // Both listeners are registered before start(context), so they are in place when the SDK
        // begins to deliver results.
        appsFlyerLib.registerConversionListener(context, conversionListener)
        appsFlyerLib.subscribeForDeepLink(deepLinkListener)
        appsFlyerLib.setDebugLog(env != Environment.PROD)
        appsFlyerLib.start(context)
    }

    /**
     * fetchUserIdSingle blocks until a user id exists, so the whole chain runs on the io
     * scheduler. doAfterSuccess sends the request only after the id has been logged.
     */
    private fun sendReferralInstall(referralUid: String) {
        fetchUserIdSingle()
            .doOnSuccess { logUserId(it) }
            .doAfterSuccess { postReferredInstall(referralUid, it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe()
    }

    private fun logUserId(userId: Optional<String>) {
        Logger.log("userId: $userId")
    }

    private fun postReferredInstall(referralUid: String, userId: Optional<String>) {
        // The path segment falls back to "undefined_user_id" when the Optional is empty, and the
        // body is {"referrerUserId": referralUid}. A non-2xx response logs its status code, a
        // transport failure logs the throwable, and neither one is retried.
        apiFactory.referralApi()
            .referredInstall(userId.value ?: "undefined_user_id", JsonObject().apply { addProperty("referrerUserId", referralUid) })
            .enqueue(
                object : Callback<ReferralResponse> {
                    override fun onResponse(call: Call<ReferralResponse>, response: Response<ReferralResponse>) {
                        if (!response.isSuccessful) {
                            Logger.log("referredInstall: error response ${response.code()}")
                        }
                    }
                    override fun onFailure(call: Call<ReferralResponse>, t: Throwable) {
                        Logger.log("referredInstall: request failed: $t")
                    }
                }
            )
    }

    /**
     * pollRedeemToken sleeps on the thread that subscribes, so subscribeOn(io) keeps that blocking
     * loop off the caller's thread.
     */
    private fun waitForRedeemTokenSingle(): Single<Optional<String>> =
        Single.create<Optional<String>>(this@AppsFlyerRepositoryImpl::pollRedeemToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())

    // Waits up to about three seconds for a redeem token to arrive from a deep link
    private fun pollRedeemToken(emitter: SingleEmitter<Optional<String>>) {
        // The do-while sleeps at least once, so even a token that is already present costs 100 ms.
        // The loop stops when the token appears or when more than 3000 ms have passed. For
        // example, a token stored at 1250 ms is seen at the next check, at about 1300 ms. An
        // interrupt is swallowed and the loop carries on.
        val startTime = System.currentTimeMillis()
        do {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
            }
        } while (redeemToken == null && System.currentTimeMillis() - startTime <= 3000)

        // The Single always succeeds and never errors; an empty Optional means no token arrived
        // within the window.
        if (redeemToken == null) {
            emitter.onSuccess(Optional(null))
        } else {
            emitter.onSuccess(Optional(redeemToken))
        }
    }

    private fun fetchUserIdSingle(): Single<Optional<String>> {
        // The value read here is overwritten before the first check, because the loop sleeps and
        // rereads the preference first. It polls every 100 ms with no upper limit, so the Single
        // emits only after the preference holds a non-null id. The work starts on subscription,
        // not when this method is called.
        var userId = userPreference.userId
        return Single.create<Optional<String>> { emitter ->
            do {
                try {
                    Thread.sleep(100)
                    userId = userPreference.userId
                } catch (e: InterruptedException) {
                }
            } while (userId == null)
            emitter.onSuccess(Optional(userId))
        }
    }

    /**
     * Fast path: a token that is already stored is returned at once; otherwise the caller waits up
     * to about three seconds.
     */
    override fun getRedeemToken(): Single<Optional<String>> =
        if (redeemToken != null) {
            Single.just(Optional(redeemToken))
        } else {
            waitForRedeemTokenSingle()
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun generateInvitationLink(): Flow<Optional<String>> =
        callbackFlow {
            Logger.log("generated_link: called")
            val linkGenerator = ShareInviteHelper.generateInviteUrl(context)
            // These two parameters mirror what deepLinkListener checks for, so an install from
            // this link reports the current user as the referrer.
            linkGenerator.addParameter("deep_link_value", userPreference.userId ?: "undefined_user_id")
            linkGenerator.addParameter("deep_link_sub1", "referral")
            linkGenerator.generateLink(
                context,
                object : CreateOneLinkHttpTask.ResponseListener {
                    override fun onResponse(link: String?) {
                        // The link can be null; it is sent as is and the channel is then closed,
                        // so collectors complete after one value.
                        trySend(Optional(link))
                        channel.close()
                    }

                    override fun onResponseError(error: String?) {
                        // The error text is dropped, and callers only see an empty Optional.
                        trySend(Optional(null))
                        channel.close()
                    }
                }
            )

            awaitClose()
        }

    /**
     * Returns the cached value at call time without waiting, so a call made before the conversion
     * callback yields an empty Optional.
     */
    override fun getAppsFlyerConversion(): Single<Optional<AppsFlyerConversion>> =
        Single.just(Optional(conversion))
}
