/*
 * Sends app analytics to Firebase, AppsFlyer, Amplitude and, for user identity, Adapty. Events
 * pass through logEvent, which sends each one to all three analytics clients, plus an Amplitude
 * revenue record when the event carries revenue. User properties pass through applyAttribute,
 * which keeps the last string value per key and forwards only changed values through
 * setUserProperty. A subclass supplies setup() and may override setUserProperty and identifyUser.
 * On each lifecycle ON_CREATE the class logs an app-open event and refreshes the version,
 * last-seen and VPN-configured properties.
 */
package base.vpn.domain.repositories.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.Revenue

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.analytics.AfAttribution
import base.vpn.data.entities.analytics.AnalyticEvent
import base.vpn.data.entities.analytics.ApiUserId
import base.vpn.data.entities.analytics.AppOpened
import base.vpn.data.entities.analytics.AppVersion
import base.vpn.data.entities.analytics.AsnOrg
import base.vpn.data.entities.analytics.AttemptedToConnectPremium
import base.vpn.data.entities.analytics.Attribute
import base.vpn.data.entities.analytics.BillingRetryFixClicked
import base.vpn.data.entities.analytics.BillingRetryShown
import base.vpn.data.entities.analytics.ChurnNotificationOpened
import base.vpn.data.entities.analytics.ChurnNotificationSent
import base.vpn.data.entities.analytics.ChurnOfferAccepted
import base.vpn.data.entities.analytics.CurrentSelectedServer
import base.vpn.data.entities.analytics.ExplicitContentConfirmed
import base.vpn.data.entities.analytics.ExplicitContentRejected
import base.vpn.data.entities.analytics.GeoCountry
import base.vpn.data.entities.analytics.InviteButtonTapped
import base.vpn.data.entities.analytics.LastSeen
import base.vpn.data.entities.analytics.NoThanksClicked
import base.vpn.data.entities.analytics.ProtocolSettingsChanged
import base.vpn.data.entities.analytics.PurchaseStatus
import base.vpn.data.entities.analytics.RegionCode
import base.vpn.data.entities.analytics.ServerChanged
import base.vpn.data.entities.analytics.ServerConnectAttempted
import base.vpn.data.entities.analytics.ServerConnected
import base.vpn.data.entities.analytics.ServerDisconnectAttempted
import base.vpn.data.entities.analytics.ServerDisconnected
import base.vpn.data.entities.analytics.ServerFailedConnection
import base.vpn.data.entities.analytics.ShareScreenDismissed
import base.vpn.data.entities.analytics.ShareScreenShowed
import base.vpn.data.entities.analytics.TutorialConcierge
import base.vpn.data.entities.analytics.TutorialContinueClicked
import base.vpn.data.entities.analytics.TutorialScreenShown
import base.vpn.data.entities.analytics.TutorialTryItClicked
import base.vpn.data.entities.analytics.UserType
import base.vpn.data.entities.analytics.VpnConfigured
import base.vpn.data.entities.server.Server

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.utils.ErrorCallback
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics

import logging.Logger

import com.norravan.vpn.data.preference.server.IServerPreference as ServerPreference

import org.json.JSONObject

abstract class BaseAnalyticsRepository(
    protected val context: Context,
    lifecycle: Lifecycle,
    private val versionName: String,
    private val serverPreference: ServerPreference
) : AnalyticsRepository {
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Despite the field name, this holds the Amplitude client. Every appMetrica call below goes to
     * Amplitude.
     */
    private val appMetrica = Amplitude.getInstance()
    /**
     * An in-memory cache of the last value sent for each attribute key. It starts empty in each
     * new instance, so the first apply of every key after the app starts is always forwarded.
     */
    private val attributes by lazy { HashMap<String, String>()}

    // Only attribute values that changed since the last call are forwarded as user properties.
    private fun applyAttribute(attribute: Attribute) {
        // Inside the loop, attribute is the key and shadows the parameter. Example: if the cache
        // holds "false" for key k and the new value is true, "true" is stored and sent. A second
        // call with true changes nothing.
        attribute.attrs.forEach { (attribute, value) ->
            val stringValue = value.toString()
            if (attributes[attribute] != stringValue) {
                this.attributes[attribute] = stringValue
                Logger.log("setAttribute: $attribute -> $stringValue")
                setUserProperty(attribute, stringValue)
            }
        }
    }

    init {
        // setup() runs inside this constructor, before any subclass property initializers. An
        // override must not depend on the subclass's own fields being initialized yet.
        setup()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The order below is event first, then properties. LastSeen carries the current
                // time in milliseconds, so it differs on every ON_CREATE and is always forwarded.
                logEvent(AppOpened)
                applyAttribute(AppVersion(versionName))
                applyAttribute(LastSeen(System.currentTimeMillis()))
                // This reads the flag that onVpnConfigured saves, so a later launch reports true
                // again after the in-memory cache has been lost.
                applyAttribute(VpnConfigured(serverPreference.isVpnConfigured()))
            }
        })
    }
    override fun applyIfConfig(ifConfig: IfConfig) {
        // A missing field is sent as an empty string. A later config that is also missing that
        // field is then skipped as unchanged.
        applyAttribute(RegionCode(ifConfig.regionCode ?: ""))
        applyAttribute(GeoCountry(ifConfig.countryIso ?: ""))
        applyAttribute(AsnOrg(ifConfig.asnOrg ?: ""))
    }

    override fun setUserType(userType: Boolean) {
        applyAttribute(UserType(userType))
    }

    override fun setPurchaseStatus(value: String) {
        applyAttribute(PurchaseStatus(value))
    }

    override fun setCurrentServer(server: Server) {
        applyAttribute(CurrentSelectedServer(server))
    }
    override fun onVpnConfigured() {
        // The attribute is applied before the preference is written. The preference is what
        // survives a restart and is read again in ON_CREATE.
        applyAttribute(VpnConfigured(true))
        serverPreference.setVpnConfigured()
    }

    override fun setApiUserId(userId: String) {
        // The user is identified in all backends before the id is also stored as an ordinary
        // property through the change-only path.
        identifyUser(userId)
        applyAttribute(ApiUserId(userId))
    }

    override fun onBillingRetryShown() =
        logEvent(BillingRetryShown)

    override fun onBillingRetryFixClicked() =
        logEvent(BillingRetryFixClicked)

    override fun onTutorialConcierge(afStatus: String, afName: String, afMediaSource: String, conciergeType: String, conciergeItems: String) =
        logEvent(TutorialConcierge(afStatus, afName, afMediaSource, conciergeType, conciergeItems))

    override fun onShareScreenShown() =
        logEvent(ShareScreenShowed)

    override fun onShareScreenDismissed() =
        logEvent(ShareScreenDismissed)

    override fun onInviteButtonTapped() =
        logEvent(InviteButtonTapped)

    override fun onServerConnected(server: Server) =
        logEvent(ServerConnected(server))

    override fun onServerConnectionFailed(server: Server, error: String) =
        logEvent(ServerFailedConnection(server, error))

    override fun onServerDisconnectAttempted(server: Server) =
        logEvent(ServerDisconnectAttempted(server))

    override fun onServerConnectAttempted(server: Server) =
        logEvent(ServerConnectAttempted(server))

    override fun onProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings) =
        logEvent(ProtocolSettingsChanged(protocolSettings))

    override fun onServerDisconnected(server: Server) =
        logEvent(ServerDisconnected(server))

    override fun onServerChanged(server: Server) =
        logEvent(ServerChanged(server))

    override fun onAttemptedToConnectPremium(server: Server) =
        logEvent(AttemptedToConnectPremium(server))

    override fun onExplicitContentRejected() =
        logEvent(ExplicitContentRejected)

    override fun onExplicitContentConfirmed() =
        logEvent(ExplicitContentConfirmed)

    override fun onAppsFlyerConversion(afConversion: AppsFlyerConversion) {
        applyAttribute(AfAttribution(afConversion))
    }

    override fun onTutorialTryItClicked() =
        logEvent(TutorialTryItClicked)

    override fun onTutorialContinueClicked() =
        logEvent(TutorialContinueClicked)

    override fun onTutorialScreenShown() =
        logEvent(TutorialScreenShown)

    override fun onNoThanksClicked() =
        logEvent(NoThanksClicked)

    override fun onChurnOfferAccepted() =
        logEvent(ChurnOfferAccepted)

    override fun onChurnNotificationOpened() =
        logEvent(ChurnNotificationOpened)

    override fun onChurnNotificationSent() =
        logEvent(ChurnNotificationSent)

    override fun logEvent(event: AnalyticEvent) {
        // The attribute list is added to the debug log line only when the event has attributes.
        Logger.log( "logEvent: ${event.name}${if (event.attributes.isNotEmpty()) ", attrs: ${event.attributes}" else ""}")
        firebaseAnalytics.logEvent(event.name, event.bundleAttributes())
        // A new listener is created for each call, and its callbacks do nothing with the result.
        appsFlyerLib.logEvent(context, event.name, event.attributes, EventRequestListener())
        val appMetricaJson = event.jsonAttributes()
        // When jsonAttributes() returns null, the event goes to Amplitude by name only, without
        // properties.
        if (appMetricaJson == null) {
            appMetrica.logEvent(event.name)
        } else {
            appMetrica.logEvent(event.name, appMetricaJson)
        }
        // Revenue is recorded only for events that carry it, as a separate Amplitude revenue
        // entry. The receipt is passed with an empty signature argument.
        event.revenue?.let { revenue ->
            appMetrica.logRevenueV2(
                Revenue().setPrice(revenue.price)
                    .setProductId(revenue.productId)
                    .setEventProperties(revenue.eventProperties)
                    .setReceipt(revenue.receipt, "")
            )
        }
    }

    protected abstract fun setup()

    /**
     * The value goes to Firebase and Amplitude only. AppsFlyer receives event attributes, not user
     * properties. Overrides that still want these backends must call super.
     */
    protected open fun setUserProperty(property: String, value: String) {
        firebaseAnalytics.setUserProperty(property, value)
        appMetrica.setUserProperties(
            JSONObject().put(property, value)
        )
    }

    /**
     * The same id is set in each analytics client, and then Adapty is asked to identify. Adapty
     * reports failures only through the callback.
     */
    protected open fun identifyUser(userId: String) {
        firebaseAnalytics.setUserId(userId)
        appsFlyerLib.setCustomerUserId(userId)
        appMetrica.setUserId(userId)
        Adapty.identify(
            userId,
            ErrorCallback { error -> onAdaptyIdentifyError(error) }
        )
    }

    private fun onAdaptyIdentifyError(error: AdaptyError?) {
        // Identification errors are ignored.
    }

    /**
     * Receives AppsFlyer's result for each logged event. Both outcomes are ignored, so failed
     * event requests are neither retried nor logged here.
     */
    class EventRequestListener internal constructor() : AppsFlyerRequestListener {
        override fun onSuccess() {

        }

        override fun onError(errorCode: Int, errorDesc: String) {

        }
    }
}
