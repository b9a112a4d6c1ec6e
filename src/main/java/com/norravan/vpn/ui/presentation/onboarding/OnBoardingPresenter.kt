/*
 * Drives the onboarding pager. It loads the remote tutorial config, the pages and the default
 * product together, then tells the view what to render, and it follows the current page through
 * the view's page callbacks. The last page is the purchase page: next or a forward swipe there
 * starts a purchase, and two delay timers unlock the dismiss and continue-with-basic buttons.
 * config and pageCount are valid only after loading, and the page handlers read them. The attached
 * flag is cleared whenever the presenter navigates away itself, which lets the activity tell those
 * exits apart from the user leaving.
 */
package com.norravan.vpn.ui.presentation.onboarding

import app.business.OnBoardingInteractor
import app.business.SubscriptionInteractor
import app.util.getLocalizedString
import com.norravan.vpn.utils.doOnLoading
import base.vpn.data.entities.firebase.Product
import base.vpn.data.entities.firebase.TutorialRemoteConfig
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import logging.Logger
import io.reactivex.disposables.Disposable

class OnBoardingPresenter(
    private val interactor: OnBoardingInteractor,
    private val businessInteractor: BusinessInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val lang: String,
    private val openLastPageOnLoad: Boolean,
    private val releaseBusinessOnDestroy: Boolean,
) : BasePresenter<OnBoardingView>() {

    /**
     * Set in loadOnBoardingPages. onPageChanged reads config, so it must not run before loading
     * completes.
     */
    private lateinit var config: TutorialRemoteConfig
    private lateinit var defaultProduct: Product
    private var openedFromChurnGift = false

    private var attached = false

    /**
     * pageCount stays 0 until loading, so isLastPage is false for every non-negative index until
     * then.
     */
    private var currentPage = 0
    private var pageCount = 0

    /**
     * Each timer starts at most once, on the first visit to the last page, and is disposed in
     * onDestroy. The matching Enabled flag remembers that the timer finished, so revisiting the
     * last page shows the button at once.
     */
    private var dismissTimer: Disposable? = null
    private var dismissButtonEnabled = false
    private var continueWithBasicTimer: Disposable? = null
    private var continueWithBasicEnabled = false

    /**
     * Called from the pager callback for every selected page, so currentPage follows both swipes
     * and switchToPage.
     */
    fun onPageChanged(pageIndex: Int) {
        currentPage = pageIndex
        val lastPage = isLastPage(pageIndex)
        if (lastPage) {
            viewState.setLastPageMode()

            viewState.setNextButtonGradient(config.purchaseButtonGradientColor?.toIntArray())
            viewState.setNextButtonText(
                true,
                config.purchaseButtonTitle?.run { getLocalizedString(lang) }
            )

            startDismissTimer()
            // Shows the button only if its timer has already finished. Otherwise the timer shows
            // it on completion.
            viewState.showDismissButton(dismissButtonEnabled)
            startContinueWithBasicTimer()
            viewState.showContinueWithBasic(continueWithBasicEnabled)
        } else {
            viewState.setNextPageMode()

            viewState.setNextButtonGradient(config.nextButtonGradientColor?.toIntArray())
            viewState.setNextButtonText(false, null)

            viewState.showDismissButton(false)
            viewState.showContinueWithBasic(false)
        }
    }

    /**
     * On the last page, a forward swipe starts the purchase instead of paging.
     */
    fun onPageSwipe() {
        if (isLastPage(currentPage)) {
            onLastPageReached()
        }
    }

    fun onTermsOfUseClick() {
        attached = false
        viewState.navigateToWebInfo(TermsOfUse())
    }

    fun onPrivacyPolicyClick() {
        attached = false
        viewState.navigateToWebInfo(PrivacyPolicy())
    }

    fun onRestorePurchaseClick() {
        viewState.showRestorePurchaseDialog()
    }

    fun setOpenedFromChurnGift(value: Boolean) {
        openedFromChurnGift = value
    }

    /**
     * Clearing attached keeps onStop from starting the churn notification behind the dialog.
     * Marking the gift as shown also stops later loads from arming that notification.
     */
    fun showChurnGiftOffer() {
        attached = false
        viewState.showChurnGiftDialog()
        interactor.setChurnGiftShown()
    }

    override fun attachView(view: OnBoardingView?) {
        super.attachView(view)
        attached = true
    }

    val isViewAttached: Boolean get() = attached

    override fun onDestroy() {
        dismissTimer?.dispose()
        // Disposed by hand here because the timers are not registered through addDisposable.
        continueWithBasicTimer?.dispose()

        super.onDestroy()

        // Runs after the base destroy, and only when the presenter was built with
        // releaseBusinessOnDestroy.
        if (releaseBusinessOnDestroy) {
            businessInteractor.onAppStart()
        }
    }

    /**
     * Moxy calls this once per presenter, so loading and launch tracking do not repeat when the
     * activity is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initializeState()
        setupAnalytics()
        loadOnBoardingPages()
        analyticsInteractor.trackAppLaunch()
    }

    fun onChurnNotificationShown() {
        analyticsInteractor.trackPremiumFlowEnd()
    }

    fun onDismissClick() {
        analyticsInteractor.trackServerListOpened()
        closeScreen()
    }

    /**
     * Other pages advance by one with a smooth scroll. currentPage is updated afterwards by
     * onPageChanged, not here.
     */
    fun onNextClick() {
        if (isLastPage(currentPage)) {
            onLastPageReached()
            analyticsInteractor.trackScreenView()
        } else {
            viewState.switchToPage(currentPage + 1, true)
        }
    }

    private fun setupAnalytics() {
        //do nothing
    }

    private fun initializeState() {
        //do nothing
    }

    private fun onLastPageReached() {
        // The screen closes only if the purchase reports premium. A false result leaves the user
        // on the page, and errors are only logged.
        subscriptionInteractor.makePurchase(subscriptionInteractor.defaultPaywallProduct())
            .subscribe({ isPremium -> if (isPremium) closeScreen() }, Logger::error)
            .let(::addDisposable)
    }

    private fun isLastPage(pageIndex: Int): Boolean {
        // For example, with 4 pages only index 3 is the last page.
        return pageIndex == pageCount - 1
    }

    private fun loadOnBoardingPages() {
        // zipWith waits for both the onboarding data and the default product. The data pair holds
        // the config first and the page list second.
        interactor.observeOnBoardingData().zipWith(subscriptionInteractor.getDefaultProduct()) { data, product ->
            defaultProduct = product
            data
        }.doOnLoading(
            onStartF = { viewState.showLoading() },
            onStopF = { viewState.hideLoading() }
        ).map {
            // Stored before the subscriber runs, so its calls and later page callbacks see the
            // loaded config and count.
            config = it.first
            pageCount = it.second.size
            it.second
        }.subscribe(
            { pages ->
                if (config.churnNotificationEnabled && !interactor.isChurnGiftShown()) {
                    viewState.showChurnNotificationOnExit()
                }
                viewState.showOnBoardingPages(pages)
                viewState.showPriceAndPeriods(
                    defaultProduct.trialPeriod,
                    defaultProduct.subscriptionPeriod,
                    defaultProduct.price
                )
                // The jump comes after the pages reach the adapter, so index pageCount - 1 exists.
                if (openLastPageOnLoad || openedFromChurnGift) {
                    viewState.switchToPage(pageCount - 1, true)
                }
                if (openedFromChurnGift) {
                    showChurnGiftOffer()
                }
            },
            {
                // Any load failure closes the screen without a message.
                viewState.finish()
            }
        ).let(::addDisposable)
    }

    private fun startContinueWithBasicTimer() {
        if (continueWithBasicTimer == null) {
            val timerStartedAt = System.currentTimeMillis()
            continueWithBasicTimer = interactor.delayCompletable(config.showContinueWithBasicAfter)
                .doOnSubscribe { Logger.log("start continue with basic after timer") }
                .subscribe {
                    Logger.log("enable continue with basic after ${System.currentTimeMillis() - timerStartedAt} ms")
                    continueWithBasicEnabled = true
                    // A late timer must not reveal the button on an earlier page. onPageChanged
                    // shows it when the user returns.
                    if (isLastPage(currentPage)) {
                        viewState.showContinueWithBasic(true)
                    }
                }
        }
    }

    private fun startDismissTimer() {
        if (dismissTimer == null) {
            val timerStartedAt = System.currentTimeMillis()
            dismissTimer = interactor.delayCompletable(config.showDismissButtonAfter)
                .doOnSubscribe { Logger.log("start dismiss button after timer") }
                .subscribe {
                    Logger.log("enable dismiss button after ${System.currentTimeMillis() - timerStartedAt} ms")
                    dismissButtonEnabled = true
                    if (isLastPage(currentPage)) {
                        viewState.showDismissButton(true)
                    }
                }
        }
    }

    private fun closeScreen() {
        // Cleared before finishing, so the activity's following onStop does not start the churn
        // notification.
        attached = false
        viewState.finish()
    }
}
