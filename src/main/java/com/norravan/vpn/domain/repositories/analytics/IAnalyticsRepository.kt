/*
 * Declares the analytics operations the app calls, so callers depend on this contract rather than
 * on the SDK-backed implementation. Methods named set record user properties, and methods named
 * log record one-off events.
 */
package com.norravan.vpn.domain.repositories.analytics

import com.android.billingclient.api.SkuDetails
import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.IfConfig
import com.norravan.vpn.data.entities.server.Server

interface IAnalyticsRepository {
    /**
     * In AnalyticsRepository each set call is checked against a cache, so repeating the same value
     * sends nothing new.
     */
    fun setApiUserId(userId: String)
    fun setIsPremium(flag: Boolean)
    fun setVpnConfigured()
    fun setIsTrialExpired(flag: Boolean)
    fun setCurrentSelectedServer(server: Server)
    fun setAfConversion(afConversion: AppsFlyerConversion)
    fun setIfConfig(ifConfig: IfConfig)
    fun setPurchaseStatus(value: String)
    fun logFreeUserSignupDayLimitReached()
    fun logNoThanksClicked()
    fun logExplicitContentRejected()
    fun logExplicitContentConfirmed()
    fun logBillingRetryShown()
    fun logBillingRetryFixClicked()
    fun logTutorialContinueClicked()
    fun logTutorialTryItClicked()
    fun logTutorialScreenShown()
    /**
     * The five strings are passed straight into a single TutorialConcierge event, in the same
     * order.
     */
    fun logTutorialConcierge(
        afStatus: String,
        afName: String,
        afMediaSource: String,
        conciergeType: String,
        conciergeItems: String
    )

    fun logChurnNotificationOpened()
    fun logChurnNotificationSent()
    fun logChurnOfferAccepted()
    fun logAttemptToConnectPremium(server: Server)
    fun logServerDisconnected(server: Server)
    fun logServerFailedConnection(server: Server, error: String)
    fun logServerConnected(server: Server)
    /**
     * The purchase methods take the billing library's SkuDetails for the product; the receipt or
     * error text travels with the event.
     */
    fun logPurchaseIntended(product: SkuDetails)
    fun logPurchaseCancelled(product: SkuDetails, error: String)
    fun logPurchased(product: SkuDetails, receipt: String)
    fun logProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings)
}
