/*
 * Hosts the onboarding pager as a passive Moxy view. Buttons, page selection and swipes go to
 * OnBoardingPresenter, which calls back through the OnBoardingView methods to fill the pages,
 * price text, button styles and visibility. The presenter is built through the dependency graph
 * from intent extras, and its churn-gift flag is set before its first attach so that loading can
 * react to it. A churn notification service is started from onStop, but only after the presenter
 * has armed it and only while the presenter still counts its view as attached. The back button is
 * ignored, so only the presenter closes the screen.
 */
package com.norravan.vpn.ui.presentation.onboarding

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.util.isRtlLayout
import app.util.setThrottledClickListener
import base.vpn.data.entities.OnBoardingPage
import base.vpn.data.entities.firebase.Period
import base.vpn.presentation.ui.adapters.onboarding.OnBoardingAdapter
import base.vpn.presentation.ui.presentation.BaseActivity
import base.vpn.presentation.ui.view.SwipeTouchListener
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.ActivityOnboardingBinding
import com.norravan.vpn.services.ChurnNotificationService
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogFragment
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogFragment
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragment
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebPage
import com.norravan.vpn.utils.getString
import moxy.ktx.moxyPresenter

class OnBoardingActivity : BaseActivity<ActivityOnboardingBinding>(), OnBoardingView {

    /**
     * Moxy creates this lazily. The intent extras are read into the factory, and an intent whose
     * action is "churn_gift" marks the presenter so that loading jumps to the last page and opens
     * the gift offer.
     */
    private val presenter by moxyPresenter {
        val openLastPage = intent.getBooleanExtra(SCROLL_TO_PURCHASE, false)
        val continueWithLaunchSequenceAfter = intent.getBooleanExtra("continue_with_launch_sequence_after", false)
        ApplicationLauncher.graphInstance()
            .onBoardingComponent(OnBoardingFactory(openLastPage, continueWithLaunchSequenceAfter))
            .providePresenter()
            .apply {
                setOpenedFromChurnGift(intent?.action == "churn_gift")
            }
    }

    private val adapter by lazy { OnBoardingAdapter(this) }

    private var shouldShowChurnNotificationOnExit = false
    /**
     * Per-instance guard, so repeated onStop calls start the service at most once for each
     * activity object.
     */
    private var churnNotificationShown = false

    private fun maybeShowChurnNotification() {
        // isViewAttached turns false after the presenter itself opens a web page, opens the gift
        // dialog or closes the screen, so those exits do not start the notification. It turns true
        // again on the next attach.
        if (shouldShowChurnNotificationOnExit && !churnNotificationShown && presenter.isViewAttached) {
            presenter.onChurnNotificationShown()
            churnNotificationShown = true
            val intent = Intent(this, ChurnNotificationService::class.java)
            startService(intent)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityOnboardingBinding
        get() = ActivityOnboardingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        ApplicationLauncher.graphInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Gift intents that reach an existing activity go straight to the offer, because the
     * creation-time flag is only read during the first load.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.action == "churn_gift") {
            presenter.showChurnGiftOffer()
        }
    }

    override fun onStop() {
        maybeShowChurnNotification()
        super.onStop()
    }

    override fun setNextPageMode() {
        binding.groupLastPageItems.visibility = View.INVISIBLE
    }

    override fun setNextButtonGradient(colors: IntArray?) {
        val drawable = binding.btnNext.background
        // Only gradient backgrounds are recoloured. A null array falls back to the
        // second-to-accent pair.
        if (drawable is GradientDrawable) {
            drawable.setColors(
                colors ?: intArrayOf(
                    ContextCompat.getColor(this, R.color.second),
                    ContextCompat.getColor(this, R.color.accent)
                )
            )
        }
    }

    /**
     * A null text picks the default label: start-now on the last page and next on the others.
     */
    override fun setNextButtonText(lastPage: Boolean, text: CharSequence?) {
        binding.btnNext.text = if (lastPage) {
            text ?: getString(R.string.tutorial_start_now_button_title)
        } else {
            text ?: getString(R.string.tutorial_next_button_title)
        }
    }

    override fun setLastPageMode() {
        binding.groupLastPageItems.visibility = View.VISIBLE
    }

    override fun setupUi() {
        binding.run {
            btnNext.setOnClickListener { presenter.onNextClick() }
            btnDismiss.setOnClickListener { presenter.onDismissClick() }
            btnContinueWithBasic.setOnClickListener { presenter.onDismissClick() }
            btnRestorePurchase.setThrottledClickListener { presenter.onRestorePurchaseClick() }
            btnPrivacyPolicy.setOnClickListener { presenter.onPrivacyPolicyClick() }
            btnTermsOfUse.setOnClickListener { presenter.onTermsOfUseClick() }
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    presenter.onPageChanged(position)
                }
            })
            // ViewPager2's first child is its internal RecyclerView. Swipes are caught there
            // because dragging past the last page selects no new page.
            val recyclerViewInViewPager2 = viewPager.getChildAt(0)
            recyclerViewInViewPager2?.setOnTouchListener(object : SwipeTouchListener(this@OnBoardingActivity) {
                // Forward in reading direction is a left swipe in left-to-right layouts and a
                // right swipe when isRtlLayout holds. The presenter ignores the swipe unless the
                // last page is showing.
                override fun onSwipeLeft() {
                    if (!isRtlLayout) {
                        presenter.onPageSwipe()
                    }
                }

                override fun onSwipeRight() {
                    if (isRtlLayout) {
                        presenter.onPageSwipe()
                    }
                }
            })
            dots.attachTo(viewPager)
        }
    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun navigateToWebInfo(webPage: WebPage) {
        val intent = Intent(this, WebInfoActivity::class.java)
        intent.putExtra("web_page", webPage)
        startActivity(intent)
    }

    override fun showOnBoardingPages(onBoardingPages: List<OnBoardingPage>) {
        adapter.setOnBoardingPages(onBoardingPages)
    }

    override fun switchToPage(pageIndex: Int, smoothScroll: Boolean) {
        binding.viewPager.setCurrentItem(pageIndex, smoothScroll)
    }

    override fun showPriceAndPeriods(
        trialPeriod: Pair<Int, Period>,
        subscriptionPeriod: Pair<Int, Period>,
        price: String
    ) {
        // A trial counts only with a nonzero length and a known unit. For example, (0, p) or (3,
        // UNKNOWN) use the shorter format with the price and subscription text. A trial of 3 in a
        // known unit passes "3", that unit's text for 3, the price and the subscription text.
        val hasTrialPeriod = trialPeriod.first != 0 && trialPeriod.second != Period.UNKNOWN
        val subscriptionPeriodText = subscriptionPeriod.second.getString(this, subscriptionPeriod.first)
        val priceAndPeriodText = if (hasTrialPeriod) {
            val trialPeriodText = trialPeriod.second.getString(this, trialPeriod.first)
            getString(
                R.string.price_and_period_with_free_trial,
                trialPeriod.first.toString(),
                trialPeriodText,
                price,
                subscriptionPeriodText
            )
        } else {
            getString(R.string.price_and_period, price, subscriptionPeriodText)
        }
        binding.tvPriceAndPeriods.text = priceAndPeriodText
    }

    override fun showRestorePurchaseDialog() {
        RestorePurchaseDialogFragment.create().show(this)
    }

    override fun showDismissButton(show: Boolean) {
        binding.btnDismiss.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showContinueWithBasic(show: Boolean) {
        binding.btnContinueWithBasic.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space while loading.
     */
    override fun showLoading() {
        binding.content.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.content.visibility = View.VISIBLE
    }

    fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showChurnGiftDialog() {
        ChurnGiftDialogFragment.create().show(this)
    }

    fun showBillingRetryDialog() {
        BillingRetryDialogFragment.create().show(this)
    }

    /**
     * Only arms the flag. The service itself starts later, from onStop.
     */
    override fun showChurnNotificationOnExit() {
        shouldShowChurnNotificationOnExit = true
    }

    companion object {

        /**
         * Intent extra key read when the presenter is created. True makes loading jump to the
         * final purchase page.
         */
        const val SCROLL_TO_PURCHASE = "scroll_to_purchase"
    }
}
