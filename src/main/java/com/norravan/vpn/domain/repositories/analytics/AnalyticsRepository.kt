/*
 * Fans analytics out to several SDKs at once: Firebase, Amplitude, Facebook app events, AppsFlyer
 * and OneSignal. The public set and log methods funnel into two private routines: setAttribute
 * pushes user properties and logEvent sends named events. The shared state is the in-memory
 * currentAttributes map, which remembers the last string sent for each key so that unchanged
 * properties are not sent again. A lifecycle observer registered at construction records an
 * app-open event and a few baseline properties when the owner reaches ON_CREATE.
 */
package com.norravan.vpn.domain.repositories.analytics

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amplitude.api.Amplitude
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerTrackingRequestListener
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.IfConfig
import com.norravan.vpn.data.entities.analytics.AfAttribution
import com.norravan.vpn.data.entities.analytics.AnalyticEvent
import com.norravan.vpn.data.entities.analytics.ApiUserId
import com.norravan.vpn.data.entities.analytics.AppOpened
import com.norravan.vpn.data.entities.analytics.AppVersion
import com.norravan.vpn.data.entities.analytics.AsnOrg
import com.norravan.vpn.data.entities.analytics.AttemptedToConnectPremium
import com.norravan.vpn.data.entities.analytics.Attribute
import com.norravan.vpn.data.entities.analytics.BillingRetryFixClicked
import com.norravan.vpn.data.entities.analytics.BillingRetryShown
import com.norravan.vpn.data.entities.analytics.ChurnNotificationOpened
import com.norravan.vpn.data.entities.analytics.ChurnNotificationSent
import com.norravan.vpn.data.entities.analytics.ChurnOfferAccepted
import com.norravan.vpn.data.entities.analytics.CurrentSelectedServer
import com.norravan.vpn.data.entities.analytics.ExplicitContentConfirmed
import com.norravan.vpn.data.entities.analytics.ExplicitContentRejected
import com.norravan.vpn.data.entities.analytics.FreeUserSignupDayLimitReached
import com.norravan.vpn.data.entities.analytics.GeoCountry
import com.norravan.vpn.data.entities.analytics.IsTrialExpired
import com.norravan.vpn.data.entities.analytics.LastSeen
import com.norravan.vpn.data.entities.analytics.NoThanksClicked
import com.norravan.vpn.data.entities.analytics.ProtocolSettingsChanged
import com.norravan.vpn.data.entities.analytics.PurchaseCancelled
import com.norravan.vpn.data.entities.analytics.PurchaseIntended
import com.norravan.vpn.data.entities.analytics.PurchaseStatus
import com.norravan.vpn.data.entities.analytics.Purchased
import com.norravan.vpn.data.entities.analytics.RegionCode
import com.norravan.vpn.data.entities.analytics.ServerConnected
import com.norravan.vpn.data.entities.analytics.ServerDisconnected
import com.norravan.vpn.data.entities.analytics.ServerFailedConnection
import com.norravan.vpn.data.entities.analytics.TutorialConcierge
import com.norravan.vpn.data.entities.analytics.TutorialContinueClicked
import com.norravan.vpn.data.entities.analytics.TutorialScreenShown
import com.norravan.vpn.data.entities.analytics.TutorialTryItClicked
import com.norravan.vpn.data.entities.analytics.UserType
import com.norravan.vpn.data.entities.analytics.VpnConfigured
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.preference.server.IServerPreference

import org.json.JSONObject

import timber.log.Timber

class AnalyticsRepository(
    private val context: Context,
    lifecycle: Lifecycle,
    private val versionName: String,
    private val serverPreference: IServerPreference
) : IAnalyticsRepository {

    /**
     * Maps each attribute key to the last value sent, as a string. It lives only in memory, so a
     * new instance sends every attribute again the first time it is set.
     */
    private val currentAttributes = HashMap<String, String>()
    private val appsFlyerLib = AppsFlyerLib.getInstance()
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val appEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)
    private val amplitudeClient = Amplitude.getInstance()

    /**
     * The launch bookkeeping goes through the same routines as callers, so these properties are
     * also checked against currentAttributes. LastSeen takes the current clock, so its value
     * changes on each ON_CREATE and is always pushed.
     */
    init {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                logEvent(AppOpened)
                setAttribute(AppVersion(versionName))
                setAttribute(LastSeen(System.currentTimeMillis()))
                setAttribute(VpnConfigured(serverPreference.isVpnConfigured()))
            }
        })
    }

    /**
     * The identity goes to every SDK first, and the same id is then also recorded as an ApiUserId
     * property.
     */
    override fun setApiUserId(userId: String) {
        setUserId(userId)
        setAttribute(ApiUserId(userId))
    }

    override fun setIsPremium(flag: Boolean) {
        setAttribute(UserType(flag))
    }

    /**
     * The flag is reported before it is persisted. The ON_CREATE observer reads the stored
     * preference, so the value is reported again on later launches.
     */
    override fun setVpnConfigured() {
        setAttribute(VpnConfigured(true))
        serverPreference.setVpnConfigured()
    }

    override fun setIsTrialExpired(flag: Boolean) {
        setAttribute(IsTrialExpired(flag))
    }

    override fun setCurrentSelectedServer(server: Server) {
        setAttribute(CurrentSelectedServer(server))
    }

    override fun setAfConversion(afConversion: AppsFlyerConversion) {
        setAttribute(AfAttribution(afConversion))
    }

    /**
     * A missing field is sent as an empty string rather than skipped, so a value from an earlier
     * call is overwritten instead of kept.
     */
    override fun setIfConfig(ifConfig: IfConfig) {
        setAttribute(RegionCode(ifConfig.regionCode ?: ""))
        setAttribute(GeoCountry(ifConfig.countryIso ?: ""))
        setAttribute(AsnOrg(ifConfig.asnOrg ?: ""))
    }

    override fun setPurchaseStatus(value: String) {
        setAttribute(PurchaseStatus(value))
    }

    /**
     * Each log method builds one event object and hands it to logEvent; the event classes supply
     * the name, the attributes and any revenue.
     */
    override fun logFreeUserSignupDayLimitReached() = logEvent(FreeUserSignupDayLimitReached)
    override fun logNoThanksClicked() = logEvent(NoThanksClicked)
    override fun logExplicitContentRejected() = logEvent(ExplicitContentRejected)
    override fun logExplicitContentConfirmed() = logEvent(ExplicitContentConfirmed)
    override fun logBillingRetryShown() = logEvent(BillingRetryShown)
    override fun logBillingRetryFixClicked() = logEvent(BillingRetryFixClicked)
    override fun logTutorialContinueClicked() = logEvent(TutorialContinueClicked)
    override fun logTutorialTryItClicked() = logEvent(TutorialTryItClicked)
    override fun logTutorialScreenShown() = logEvent(TutorialScreenShown)
    override fun logTutorialConcierge(
        afStatus: String,
        afName: String,
        afMediaSource: String,
        conciergeType: String,
        conciergeItems: String
    ) = logEvent(TutorialConcierge(afStatus, afName, afMediaSource, conciergeType, conciergeItems))

    override fun logChurnNotificationOpened() = logEvent(ChurnNotificationOpened)
    override fun logChurnNotificationSent() = logEvent(ChurnNotificationSent)
    override fun logChurnOfferAccepted() = logEvent(ChurnOfferAccepted)
    override fun logAttemptToConnectPremium(server: Server) = logEvent(AttemptedToConnectPremium(server))
    override fun logServerDisconnected(server: Server) = logEvent(ServerDisconnected(server))
    override fun logServerFailedConnection(server: Server, error: String) = logEvent(ServerFailedConnection(server, error))
    override fun logServerConnected(server: Server) = logEvent(ServerConnected(server))
    override fun logPurchaseIntended(product: SkuDetails) = logEvent(PurchaseIntended(product))
    override fun logPurchaseCancelled(product: SkuDetails, error: String) = logEvent(PurchaseCancelled(product, error))
    override fun logPurchased(product: SkuDetails, receipt: String) = logEvent(Purchased(product, receipt))
    override fun logProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings) =
        logEvent(ProtocolSettingsChanged(protocolSettings))

    /**
     * The same id goes to all five SDKs. Facebook's setter is static on AppEventsLogger rather
     * than on the instance held in appEventsLogger.
     */
    private fun setUserId(userId: String) {
        appsFlyerLib.setCustomerUserId(userId)
        firebaseAnalytics.setUserId(userId)
        amplitudeClient.setUserId(userId)
        AppEventsLogger.setUserID(userId)
        OneSignal.setExternalUserId(userId)
    }

    /**
     * Every event goes to Firebase, Amplitude, Facebook and AppsFlyer, in that order. Either
     * bundle or json may be null; the null branches call the overloads without properties, while
     * Firebase receives the bundle even when it is null.
     */
    private fun logEvent(event: AnalyticEvent) {
        Timber.d("logEvent: ${event.name}${if (event.attributes.isNotEmpty()) ", attrs: ${event.attributes}" else ""}")

        val bundle = event.bundleAttributes()
        val json = event.jsonAttributes()

        firebaseAnalytics.logEvent(event.name, bundle)
        when {
            json != null -> amplitudeClient.logEvent(event.name, json)
            else -> amplitudeClient.logEvent(event.name)
        }
        // An event that carries revenue also produces a separate Amplitude revenue record, built
        // from its price, product id, properties and receipt, on top of the plain event above.
        event.revenue?.let {
            amplitudeClient.logRevenueV2(
                com.amplitude.api.Revenue()
                    .setPrice(it.price)
                    .setProductId(it.productId)
                    .setEventProperties(it.eventProperties)
                    .setReceipt(it.receipt, "")
            )
        }
        when {
            bundle != null -> appEventsLogger.logEvent(event.name, bundle)
            else -> appEventsLogger.logEvent(event.name)
        }
        // AppsFlyer receives the raw attribute map. Both callbacks are empty, so the outcome of
        // the request is not reported anywhere.
        appsFlyerLib.trackEvent(context, event.name, event.attributes,
            object : AppsFlyerTrackingRequestListener {
                override fun onTrackingRequestSuccess() = Unit
                override fun onTrackingRequestFailure(error: String?) = Unit
            })
    }

    /**
     * An attribute may hold several key/value pairs, and each key is handled on its own. Values
     * are compared by toString. For example, if a key was last sent as "true", another true is
     * skipped, while false differs, so it is cached and sent; a key never sent before reads as
     * null and is always sent.
     */
    private fun setAttribute(attribute: Attribute) {
        attribute.attrs.forEach { (key, value) ->
            if (currentAttributes[key] != value.toString()) {
                // The cache is updated before the SDK calls, so if one of them throws, the key
                // still counts as sent and a retry with the same value is skipped.
                currentAttributes[key] = value.toString()
                Timber.d("setAttribute: $key -> $value")

                firebaseAnalytics.setUserProperty(key, value.toString())
                // Amplitude and Facebook accept batches, so each gets a one-entry object holding
                // just this key. The Facebook completion callback does nothing.
                amplitudeClient.setUserProperties(JSONObject().put(key, value.toString()))

                val bundle = Bundle()
                bundle.putString(key, value.toString())
                AppEventsLogger.updateUserProperties(bundle) {}

                OneSignal.sendTag(key, value.toString())
            }
        }
    }
}
