/*
 * Maps each analytics call to one Firebase event. The private log helper writes the event name and
 * parameters to the app log and then sends them to Firebase, and the Server and ProductDetails
 * helpers build the shared parameter bundles. Firebase's standard event and parameter names are
 * used where one fits (screen view, purchase, app open, login, tutorial begin), and the other
 * events use snake_case names. setup turns collection on, and setAnalyticsEnabled can switch it
 * later.
 */
package tracking

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.billing.ProductDetails
import base.vpn.data.entities.server.Server
import base.vpn.domain.repositories.analytics.AnalyticsLogger
import base.vpn.domain.repositories.analytics.BaseAnalyticsRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.norravan.vpn.data.preference.server.IServerPreference as ServerPreference
import logging.Logger

/**
 * The app's analytics: the events and attributes of BaseAnalyticsRepository, and the AnalyticsLogger
 * calls, which go to Firebase Analytics as events named after the call.
 */
class AnalyticsRepositoryImpl(
    context: Context,
    lifecycle: Lifecycle,
    versionName: String,
    serverPreference: ServerPreference
) : BaseAnalyticsRepository(context, lifecycle, versionName, serverPreference), AnalyticsLogger {

    /**
     * Looked up on each use. FirebaseAnalytics.getInstance returns one shared instance, so this
     * costs only the lookup.
     */
    private val firebase get() = FirebaseAnalytics.getInstance(context)

    override fun setup() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }

    private fun log(name: String, params: Bundle? = null) {
        // For example, logServerConnect logs "logEvent: server_connect, attrs: " followed by the
        // bundle's text. With no params, only the name is logged.
        Logger.log("logEvent: $name${params?.let { ", attrs: $it" } ?: ""}")
        firebase.logEvent(name, params)
    }

    /**
     * Every server event carries the same two keys, server_id and server_name, so these events can
     * be compared with one another.
     */
    private fun Server.params() = bundleOf("server_id" to id, "server_name" to name)

    override fun setAnalyticsEnabled(enabled: Boolean) = firebase.setAnalyticsCollectionEnabled(enabled)
    /**
     * Sent as Firebase's standard screen-view event with its screen-name parameter.
     */
    override fun logScreen(screenName: String) = log(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName))
    override fun logRateApp() = log("rate_app")
    override fun logServerSelected(server: Server) = log("server_selected", server.params())
    override fun logServerConnect(server: Server) = log("server_connect", server.params())
    override fun logServerDisconnect(server: Server) = log("server_disconnect", server.params())
    override fun logServerInfo(server: Server) = log("server_info", server.params())
    override fun logAppSettings() = log("app_settings")
    override fun logPrivacyPolicy() = log("privacy_policy")
    override fun logError(errorMessage: String) = log("error", bundleOf("message" to errorMessage))
    override fun logTrialEnd() = log("trial_end")
    override fun logTrialStart() = log("trial_start")
    override fun logSubscriptionOpened() = log("subscription_opened")
    override fun logPurchaseStart(productDetails: ProductDetails) = log("purchase_start", productDetails.params())
    /**
     * params() builds a new Bundle on each call, so adding the transaction id changes only this
     * event's bundle.
     */
    override fun logPurchaseSuccess(productDetails: ProductDetails, chargeId: String) =
        log(FirebaseAnalytics.Event.PURCHASE, productDetails.params().apply { putString(FirebaseAnalytics.Param.TRANSACTION_ID, chargeId) })
    override fun logPurchaseError(productDetails: ProductDetails, errorMessage: String) =
        log("purchase_error", productDetails.params().apply { putString("message", errorMessage) })
    override fun logPurchaseScreen() = log("purchase_screen")
    override fun logRestorePurchases() = log("restore_purchases")
    override fun logSubscriptionCancel() = log("subscription_cancel")
    override fun logAppStart() = log(FirebaseAnalytics.Event.APP_OPEN)
    override fun logFavoriteServer(server: Server) = log("favorite_server", server.params())
    override fun logProtocolChanged(protocol: Server.ProtocolSettings) =
        log("protocol_changed", bundleOf("vpn_protocol" to protocol.vpnProtocol, "port_protocol" to protocol.vpnPortProtocol))
    override fun logServerPing(server: Server) = log("server_ping", server.params())
    /**
     * Only the country and the ASN organisation from the IP info are sent.
     */
    override fun logIpInfo(ipInfo: IfConfig) = log("ip_info", bundleOf("country" to ipInfo.countryIso, "asn_org" to ipInfo.asnOrg))
    override fun logConversion(conversion: AppsFlyerConversion) = log("conversion", bundleOf("status" to conversion.status, "media_source" to conversion.mediaSource))
    override fun logServerError(server: Server, message: String) = log("server_error", server.params().apply { putString("message", message) })
    override fun logLogin() = log(FirebaseAnalytics.Event.LOGIN)
    override fun logLogout() = log("logout")
    override fun logServerRemoved(server: Server) = log("server_removed", server.params())
    override fun logOnboardingStart() = log(FirebaseAnalytics.Event.TUTORIAL_BEGIN)
    override fun logUpgrade() = log("upgrade")
    /**
     * Only the type, app version and device info are sent. The email and message arguments are not
     * put into the event.
     */
    override fun logSupportRequest(email: String, message: String, type: String, appVersion: String, deviceInfo: String) =
        log("support_request", bundleOf("type" to type, "app_version" to appVersion, "device_info" to deviceInfo))
    override fun logVpnConnected() = log("vpn_connected")
    override fun logPaywallOpened() = log("paywall_opened")

    /**
     * Uses Firebase's item id, value and currency keys. bundleOf picks the Bundle setter from each
     * value's runtime type, so price keeps whatever type ProductDetails holds it in.
     */
    private fun ProductDetails.params() =
        bundleOf(FirebaseAnalytics.Param.ITEM_ID to id, FirebaseAnalytics.Param.VALUE to price, FirebaseAnalytics.Param.CURRENCY to currency)
}
