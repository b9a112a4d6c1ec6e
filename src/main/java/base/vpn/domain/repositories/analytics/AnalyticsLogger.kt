/*
 * Declares the analytics events the app reports: screen views, the server lifecycle (select,
 * connect, ping, error, removal), the trial and purchase flow, account and onboarding events, and
 * support requests. Every method returns nothing, so callers only fire events and get no result
 * back.
 */
package base.vpn.domain.repositories.analytics

import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.billing.ProductDetails
import base.vpn.data.entities.server.Server
import org.json.JSONException

interface AnalyticsLogger {

    /**
     * Takes one flag; the interface keeps no state, so what happens to later calls when disabled
     * depends on the implementation.
     */
    fun setAnalyticsEnabled(enabled: Boolean)

    fun logScreen(screenName: String)

    fun logRateApp()

    fun logServerSelected(server: Server)

    fun logServerConnect(server: Server)

    fun logServerDisconnect(server: Server)

    fun logServerInfo(server: Server)

    fun logAppSettings()

    fun logPrivacyPolicy()

    fun logError(errorMessage: String)

    fun logTrialEnd()

    fun logTrialStart()

    fun logSubscriptionOpened()

    fun logPurchaseStart(productDetails: ProductDetails)

    @Throws(JSONException::class)
    fun logPurchaseSuccess(productDetails: ProductDetails, chargeId: String)

    fun logPurchaseError(productDetails: ProductDetails, errorMessage: String)

    fun logPurchaseScreen()

    fun logRestorePurchases()

    fun logSubscriptionCancel()

    fun logAppStart()

    fun logFavoriteServer(server: Server)

    fun logProtocolChanged(protocol: Server.ProtocolSettings)

    fun logServerPing(server: Server)

    fun logIpInfo(ipInfo: IfConfig)

    fun logConversion(conversion: AppsFlyerConversion)

    fun logServerError(server: Server, message: String)

    fun logLogin()

    fun logLogout()

    fun logServerRemoved(server: Server)

    fun logOnboardingStart()

    fun logUpgrade()

    fun logSupportRequest(email: String, message: String, type: String, appVersion: String, deviceInfo: String)

    fun logVpnConnected()

    fun logPaywallOpened()
}
