/*
 * Declares the analytics calls the rest of the app makes. The on... methods report single user
 * actions or VPN connection steps. applyIfConfig and the set... methods record properties that
 * describe the user. logEvent is the generic path, so callers can send any AnalyticEvent that has
 * no named method here.
 */
package base.vpn.domain.repositories.analytics

import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.IfConfig
import base.vpn.data.entities.analytics.AnalyticEvent
import base.vpn.data.entities.server.Server

interface AnalyticsRepository {
    fun onBillingRetryShown()
    fun onBillingRetryFixClicked()
    fun onShareScreenShown()
    fun onShareScreenDismissed()
    fun onInviteButtonTapped()
    fun onServerConnected(server: Server)
    fun onServerConnectionFailed(server: Server, error: String)
    fun onServerDisconnectAttempted(server: Server)
    fun onServerDisconnected(server: Server)
    fun onServerConnectAttempted(server: Server)
    fun onProtocolSettingsChanged(protocolSettings: Server.ProtocolSettings)
    fun onServerChanged(server: Server)
    fun onAttemptedToConnectPremium(server: Server)
    fun onExplicitContentRejected()
    fun onExplicitContentConfirmed()
    fun onAppsFlyerConversion(afConversion: AppsFlyerConversion)
    fun onTutorialTryItClicked()
    fun onTutorialContinueClicked()
    fun onTutorialScreenShown()
    fun onNoThanksClicked()
    /**
     * Every argument is a plain string. In the base implementation they are passed unchanged into
     * a single TutorialConcierge event.
     */
    fun onTutorialConcierge(
        afStatus: String,
        afName: String,
        afMediaSource: String,
        conciergeType: String,
        conciergeItems: String
    )
    fun logEvent(event: AnalyticEvent)
    fun applyIfConfig(ifConfig: IfConfig)
    fun setUserType(userType: Boolean)
    fun setPurchaseStatus(value: String)
    fun setCurrentServer(server: Server)
    fun setApiUserId(userId: String)
    /**
     * Takes no argument. In the base implementation it also saves the configured flag, so it acts
     * as a one-way switch, not a toggle.
     */
    fun onVpnConfigured()
    fun onChurnOfferAccepted()
    fun onChurnNotificationOpened()
    fun onChurnNotificationSent()
}
