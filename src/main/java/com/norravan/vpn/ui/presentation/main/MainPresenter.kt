/*
 * Drives the main screen. On first view attach it starts listening to business events, network
 * changes and the subscription user id, and it makes the connection screen the navigation root.
 * Business events become router navigation or view dialogs. It also follows full-screen ads from
 * the base presenter: onShowRequested records whether the launch sequence should resume and, for
 * rewarded ads, which zone is pending. requestFullScreenAd or the dismiss/fail callback then
 * resumes the sequence through onAppStart, and onRewardEarned marks the pending ad so that a
 * dismissal can tell a claimed reward from an interrupted one.
 */
package com.norravan.vpn.ui.presentation.main

import androidx.fragment.app.Fragment
import app.business.SubscriptionInteractor
import app.drawer.DrawerActions
import base.vpn.data.entities.business.ShowAcceptPrivacy
import base.vpn.data.entities.business.ShowAccessPremium
import base.vpn.data.entities.business.ShowConnectedDialog
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.business.ShowPurchase
import base.vpn.data.entities.business.ShowRateUs
import base.vpn.data.entities.business.ShowRewardEarnedDialog
import base.vpn.data.entities.business.ShowTutorial
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.VpnStateInteractor
import base.vpn.presentation.ui.presentation.FullScreenAdPresenter
import app.navigation.ScreenFactory
import timber.log.Timber

class MainPresenter(
    private val interactor: VpnStateInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    businessInteractor: BusinessInteractor,
    subscriptionInteractor: SubscriptionInteractor,
    monetizationInteractor: AdMonetizationInteractor,
    private val router: DrawerActions
) : FullScreenAdPresenter<MainView>(
    businessInteractor, subscriptionInteractor, monetizationInteractor, analyticsInteractor
) {

    fun handleChurnGift(flag: Boolean) {
        // Only a true flag navigates; false leaves the stack untouched. It is called from the
        // activity's presenter factory, before onFirstViewAttach.
        if (flag) router.navigateTo(ScreenFactory.onBoardingScreen(true, flag, false))
    }

    fun onFragmentAttached(fragment: Fragment) {
    }

    fun onFragmentDetached(fragment: Fragment) {
    }

    fun onDrawerOpened() {
    }

    fun onDrawerClosed() {
    }

    fun onRateUsRequested() {
        viewState.showRateUsDialog()
    }

    fun onRateUsConfirmed() {
        viewState.openGooglePlay()
    }

    /**
     * Set from each ShowFullScreenAd event and cleared by whichever of requestFullScreenAd or
     * onFullScreenAdDismissOrFail sees it first. As a result, onAppStart fires at most once for
     * each event that set it.
     */
    private var continueLaunchSequenceAfter = false

    /**
     * Rewarded ad waiting to close; adsEnabled turns true once onRewardEarned reports a reward for
     * the same zone.
     */
    private class PendingRewardedAd(
        val zoneId: String,
        var adsEnabled: Boolean = false
    )

    private var pendingRewardedAd: PendingRewardedAd? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        observeBusinessEvents()
        observeIfConfig()
        router.newRootScreen(ScreenFactory.connectionScreen())
        observeRedeemSubscription()
    }

    override fun requestFullScreenAd(zoneId: String) {
        super.requestFullScreenAd(zoneId)
        // Example: an event with continueLaunchSequenceAfter = true sets the flag. This call then
        // runs onAppStart and clears the flag, so the later dismiss callback does not start the
        // sequence a second time.
        if (continueLaunchSequenceAfter) {
            businessInteractor.onAppStart()
            continueLaunchSequenceAfter = false
        }
    }

    override fun onShowRequested(event: ShowFullScreenAd) {
        continueLaunchSequenceAfter = event.continueLaunchSequenceAfter
        if (event.type == ShowFullScreenAd.AdType.REWARDED) {
            // Non-rewarded ads leave any earlier pending rewarded ad in place.
            pendingRewardedAd = PendingRewardedAd(event.zoneId)
        }
    }

    override fun onFullScreenAdDismissOrFail(zoneId: String, code: Int?) {
        super.onFullScreenAdDismissOrFail(zoneId, code)

        if (continueLaunchSequenceAfter) {
            businessInteractor.onAppStart()
            continueLaunchSequenceAfter = false
        }

        pendingRewardedAd?.let { pendingRewarded ->
            if (pendingRewarded.zoneId == zoneId) {
                // Trace: a rewarded zone dismissed with a null code and no onRewardEarned for it
                // still has adsEnabled false, so an interruption is tracked. A non-null code or an
                // earned reward skips tracking. The entry is cleared either way.
                if (!pendingRewarded.adsEnabled && code == null) {
                    analyticsInteractor.trackAdRewardInterrupted()
                }
                pendingRewardedAd = null
            }
        }
    }

    private fun observeBusinessEvents() {
        // Each listed event type maps to one router or view action, and any other event type is
        // ignored.
        addDisposable(
            businessInteractor.observeBusinessEvents()
                .subscribe { event ->
                    when (event) {
                        is ShowPurchase -> {
                            router.navigateTo(
                                ScreenFactory.upgradeToPremiumScreen(
                                    continueActionAfterPurchaseFinished = event.continueLaunchSequenceAfter
                                )
                            )
                        }
                        is ShowAcceptPrivacy -> {
                            router.navigateTo(ScreenFactory.acceptPrivacyScreen())
                        }
                        is ShowConnectedDialog -> {
                            viewState.showConnectedDialog(event.apps)
                        }
                        is ShowTutorial -> {
                            router.navigateTo(ScreenFactory.tutorialScreen(event.continueLaunchSequenceAfter))
                        }
                        is ShowAccessPremium -> {
                            viewState.showConnectToPremiumDialog()
                        }
                        is ShowRateUs -> {
                            viewState.showInAppReview()
                        }
                        is ShowRewardEarnedDialog -> {
                            viewState.showRewardEarnedDialog(event.expireAt, event.enableAds)
                        }
                        else -> {}
                    }
                }
        )
    }

    private fun observeRedeemSubscription() {
        // The empty error handler swallows failures, so RxJava does not route them to its global
        // error handler. A non-empty id opens the redeem sheet.
        addDisposable(
            subscriptionInteractor.getUserId()
                .subscribe(
                    { subsUserId ->
                        if (subsUserId.isNotEmpty()) {
                            viewState.showRedeemSubscriptionBottomSheet(subsUserId.value!!)
                        }
                    },
                    {}
                )
        )
    }

    private fun observeIfConfig() {
        addDisposable(
            interactor.observeNetworkChanges()
                .subscribe {
                    // Every network change starts a fresh ifconfig load, and each load is tracked
                    // as its own disposable.
                    fetchIfConfig()
                }
        )
    }

    private fun fetchIfConfig() {
        addDisposable(
            interactor.loadIfConfig()
                .subscribe(
                    {},
                    {
                        // Load failures are only logged, and the loaded result is not used here.
                        Timber.e(it)
                    }
                )
        )
    }

    override fun onRewardEarned(zoneId: String) {
        // Besides analytics, the zone id goes to businessInteractor.trackEvent. Marking the
        // matching pending ad stops onFullScreenAdDismissOrFail from reporting an interruption.
        analyticsInteractor.trackAdRewardClaimed()
        businessInteractor.trackEvent(zoneId)

        pendingRewardedAd?.let { pendingRewarded ->
            if (pendingRewarded.zoneId == zoneId) {
                pendingRewarded.adsEnabled = true
            }
        }
    }
}
