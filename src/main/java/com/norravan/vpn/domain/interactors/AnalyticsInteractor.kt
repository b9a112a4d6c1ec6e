/*
 * Forwards UI events for no-thanks, explicit content, billing retry, tutorial and churn
 * notification actions straight to the analytics repository. Each method returns whatever the
 * matching log call returns.
 */
package com.norravan.vpn.domain.interactors

import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository

/**
 * Holds no state of its own, so the calls can come in any order and any number of times.
 */
class AnalyticsInteractor(
        private val analyticsRepository: IAnalyticsRepository) {

    fun onNoThanksClicked() = analyticsRepository.logNoThanksClicked()

    fun onExplicitContentRejected() = analyticsRepository.logExplicitContentRejected()

    fun onExplicitContentConfirmed() = analyticsRepository.logExplicitContentConfirmed()

    fun onBillingRetryShown() = analyticsRepository.logBillingRetryShown()

    fun onBillingRetryFixClicked() = analyticsRepository.logBillingRetryFixClicked()

    fun onTutorialContinueClicked() = analyticsRepository.logTutorialContinueClicked()

    fun onTutorialTryItClicked() = analyticsRepository.logTutorialTryItClicked()

    fun onTutorialScreenShown() = analyticsRepository.logTutorialScreenShown()

    fun onChurnNotificationSent() = analyticsRepository.logChurnNotificationSent()

    fun onChurnNotificationOpened() = analyticsRepository.logChurnNotificationOpened()

    /**
     * Accepting the churn notification is recorded as the repository's offer-accepted event.
     */
    fun onChurnNotificationAccepted() = analyticsRepository.logChurnOfferAccepted()
}
