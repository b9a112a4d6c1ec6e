/*
 * Turns each UI or connection occurrence into exactly one call on AnalyticsRepository. Two call
 * styles are mixed: most methods hand an event value to logEvent, while the rest call a dedicated
 * repository callback, three of which take the Server involved. The class keeps no state besides
 * the repository and requires no call order. Every call is forwarded once, with no deduplication
 * or filtering, so repeated calls produce repeated repository calls.
 */
package base.vpn.domain.interactors

import base.vpn.data.entities.analytics.AccessNowButtonTapped
import base.vpn.data.entities.analytics.AccessPremiumBannerTapped
import base.vpn.data.entities.analytics.AccessPremiumScreenDismissed
import base.vpn.data.entities.analytics.AccessPremiumScreenShown
import base.vpn.data.entities.analytics.AccessUnlimitedButtonTapped
import base.vpn.data.entities.analytics.AdRevenue
import base.vpn.data.entities.analytics.AdRewardClaimed
import base.vpn.data.entities.analytics.AdRewardInterrupted
import base.vpn.data.entities.analytics.AdRewardScreenDismissed
import base.vpn.data.entities.analytics.AdRewardScreenShown
import base.vpn.data.entities.analytics.EarnMoreButtonTapped
import base.vpn.data.entities.analytics.EarnMorePopupShown
import base.vpn.data.entities.analytics.InviteYourFriendsButtonTapped
import base.vpn.data.entities.analytics.NotNowButtonTapped
import base.vpn.data.entities.analytics.WatchAdButtonTapped
import base.vpn.data.entities.server.Server
import base.vpn.domain.repositories.analytics.AnalyticsRepository

/**
 * Holds a single repository reference that is never reassigned, so all tracking from an instance
 * goes to the same repository.
 */
class AnalyticsInteractor(
    private val analyticsRepository: AnalyticsRepository
) {

    fun trackAppLaunch() {
        analyticsRepository.onTutorialScreenShown()
    }

    fun trackScreenView() {
        analyticsRepository.onTutorialTryItClicked()
    }

    fun trackWatchAdButtonTapped() {
        // The event is referenced without being constructed, so every call passes the same value
        // to logEvent.
        analyticsRepository.logEvent(WatchAdButtonTapped)
    }

    fun trackAccessNowButtonTapped() {
        analyticsRepository.logEvent(AccessNowButtonTapped)
    }

    fun trackAccessPremiumBannerTapped() {
        analyticsRepository.logEvent(AccessPremiumBannerTapped)
    }

    fun trackAccessPremiumScreenDismissed() {
        analyticsRepository.logEvent(AccessPremiumScreenDismissed)
    }

    fun trackAccessPremiumScreenShown() {
        analyticsRepository.logEvent(AccessPremiumScreenShown)
    }

    fun trackAccessUnlimitedButtonTapped() {
        analyticsRepository.logEvent(AccessUnlimitedButtonTapped)
    }

    /**
     * This is the only logEvent call that carries data. Amount and currency go into AdRevenue
     * unchanged, with no rounding or validation here.
     */
    fun trackAdRevenue(amount: Double, currency: String) {
        analyticsRepository.logEvent(AdRevenue(amount, currency))
    }

    fun trackAdRewardClaimed() {
        analyticsRepository.logEvent(AdRewardClaimed)
    }

    fun trackAdRewardInterrupted() {
        analyticsRepository.logEvent(AdRewardInterrupted)
    }

    fun trackAdRewardScreenDismissed() {
        analyticsRepository.logEvent(AdRewardScreenDismissed)
    }

    fun trackAdRewardScreenShown() {
        analyticsRepository.logEvent(AdRewardScreenShown)
    }

    fun trackAppForeground() {
        analyticsRepository.onBillingRetryFixClicked()
    }

    fun trackSessionEnd() {
        analyticsRepository.onBillingRetryShown()
    }

    fun trackSessionStart() {
        analyticsRepository.onChurnOfferAccepted()
    }

    fun trackPremiumFlowStart() {
        analyticsRepository.onChurnNotificationOpened()
    }

    fun trackPremiumFlowEnd() {
        analyticsRepository.onChurnNotificationSent()
    }

    fun trackEarnMoreButtonTapped() {
        analyticsRepository.logEvent(EarnMoreButtonTapped)
    }

    fun trackEarnMorePopupShown() {
        analyticsRepository.logEvent(EarnMorePopupShown)
    }

    fun trackInviteFlowStart() {
        analyticsRepository.onExplicitContentConfirmed()
    }

    fun trackInviteFlowEnd() {
        analyticsRepository.onExplicitContentRejected()
    }

    fun trackInviteYourFriendsButtonTapped() {
        analyticsRepository.logEvent(InviteYourFriendsButtonTapped)
    }

    fun trackRewardFlowEnd() {
        analyticsRepository.onNoThanksClicked()
    }

    fun trackNotNowButtonTapped() {
        analyticsRepository.logEvent(NotNowButtonTapped)
    }

    /**
     * The Server is passed through as given; nothing here checks which server is actually
     * connected.
     */
    fun trackServerSelected(server: Server) {
        analyticsRepository.onServerChanged(server)
    }

    /**
     * Completed connections and disconnections are reported separately by VpnInteractor. It calls
     * onServerConnected and onServerDisconnected when the VPN state reaches CONNECTED or
     * DISCONNECTED.
     */
    fun trackServerConnected(server: Server) {
        analyticsRepository.onServerConnectAttempted(server)
    }

    fun trackServerDisconnected(server: Server) {
        analyticsRepository.onServerDisconnectAttempted(server)
    }

    fun trackServerListOpened() {
        analyticsRepository.onTutorialContinueClicked()
    }
}
