/*
 * Runs a swipeable three-page tutorial that turns into a subscription paywall from the third page
 * on. The view model holds the state: page position, the fetched paywall, the selected product and
 * whether the basic option is offered. setupUi subscribes to each of these flows while the
 * activity is started and redraws the matching views. Pager swipes report back to the view model,
 * and the next button either advances the pager or, on a paywall page, starts a purchase.
 */
package com.norravan.vpn.ui.presentation.tutorial

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.util.collectLatestWhenStarted
import app.util.formatTrialPrice
import base.vpn.data.entities.TutorialPage
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.presentation.ui.adapters.onboarding.TutorialAdapter
import com.adapty.Adapty
import com.norravan.vpn.R
import com.norravan.vpn.databinding.ActivityTutorialBinding
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragmentMVVM
import base.vpn.presentation.ui.presentation.BaseActivity
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.SubscriptionsLink
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import com.norravan.vpn.ui.view.ProductView
import com.norravan.vpn.ui.view.updateSelection
import kotlinx.coroutines.flow.filterNotNull

class TutorialActivity : BaseActivity<ActivityTutorialBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityTutorialBinding
        get() = ActivityTutorialBinding::inflate

    private val viewModel: TutorialViewModel by viewModels()

    private val adapter by lazy {
        TutorialAdapter(context = this)
    }

    /**
     * Runs on every emission of canContinueWithBasic, whatever the value. It only reveals the two
     * exit buttons and nothing here hides them, so once shown they stay visible.
     */
    private fun canContinueWithBasic() {
        binding.btnDismiss.isVisible = true
        binding.btnContinueWithBasic.isVisible = true
    }

    // The third tutorial page and beyond show the paywall
    private fun isLastPage(pagePosition: Int): Boolean {
        // Positions are zero-based, so with the three pages given to the adapter, position 1
        // returns false and position 2 (MONEY_BACK) returns true.
        val last = 2
        return pagePosition >= last
    }

    private fun hidePaywall() {
        binding.apply {
            productsLayout.isVisible = false
            tvPriceAndPeriods.isVisible = false
            tvRecurringBilling.isVisible = false
            btnRestorePurchase.isVisible = false
        }
        binding.btnNext.setText(R.string.continue_swipe)
    }

    /**
     * Builds one ProductView per product and routes its clicks to the view model. The product
     * whose vendor id matches defaultProductId is selected while it is built, which feeds the
     * productSelection collector; if none matches, nothing is selected here.
     */
    private fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        val views = paywall.products.map { product ->
            ProductView(this@TutorialActivity).also {
                it.id = View.generateViewId()
                it.setProduct(product)
                it.onProductClick = { selectedProduct ->
                    viewModel.selectProduct(selectedProduct)
                }
                if (product.product.vendorProductId == paywall.defaultProductId) {
                    viewModel.selectProduct(product)
                }
            }
        }

        // Clearing first keeps a re-emitted paywall from stacking duplicate product rows.
        binding.productsLayout.removeAllViews()
        views.forEach(binding.productsLayout::addView)

        // Runs after the views are added and again on every paywall emission.
        Adapty.logShowPaywall(paywall.parentPaywall)
    }

    private fun privacyPolicyLayoutClicked() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(PrivacyPolicy().pageResId))
            )
        )
    }

    private fun showPaywall() {
        binding.apply {
            productsLayout.isVisible = true
            tvPriceAndPeriods.isVisible = true
            tvRecurringBilling.isVisible = true
            btnRestorePurchase.isVisible = true
        }
        // Uses the selected product's footer text, or the plain continue label while nothing is
        // selected. It is set only when the page position emits.
        binding.btnNext.text =
            viewModel.productSelection.value?.footerButtonText?.localizedString(this)
                ?: getString(R.string.continue_swipe)
    }

    private fun subscriptionsClicked() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(SubscriptionsLink().pageResId))
            )
        )
    }

    private fun termsOfUseLayoutClicked() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(TermsOfUse().pageResId))
            )
        )
    }

    override fun setupUi() {
        // Stored before any collector starts; it is false when the extra is missing.
        viewModel.continueLaunchSequenceAfter = intent.getBooleanExtra("continue_with_launch_sequence_after", false)
        binding.apply {
            collectLatestWhenStarted(viewModel.paywall.filterNotNull(), block = {
                onPaywallRetrieved(it)
            })
            collectLatestWhenStarted(viewModel.canContinueWithBasic, block = {
                canContinueWithBasic()
            })
            collectLatestWhenStarted(viewModel.pagePosition, block = {
                if (isLastPage(it)) {
                    showPaywall()
                } else {
                    hidePaywall()
                }
            })
            collectLatestWhenStarted(viewModel.productSelection.filterNotNull(), block = { product ->
                productsLayout.updateSelection(product)
                tvPriceAndPeriods.text = product.formatTrialPrice(this@TutorialActivity)
            })
            btnNext.setOnClickListener {
                val product = viewModel.productSelection.value
                // Reads the current flow values at click time. On a paywall page with no selected
                // product, the click does nothing.
                if (isLastPage(viewModel.pagePosition.value)) {
                    if (product != null) {
                        viewModel.makePurchase(product)
                    }
                } else {
                    // Only moves the pager; the view model learns the new position through
                    // onPageSelected below, and that in turn drives the paywall show or hide
                    // collector.
                    viewPager.setCurrentItem(viewModel.pagePosition.value + 1, true)
                }

            }
            viewPager.adapter = adapter
            // Fires for both swipes and programmatic moves, so this is the only place the page
            // position reaches the view model.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.pageSelected(position)
                }
            })
            dots.attachTo(viewPager)

            // This order fixes positions 0 to 2, which isLastPage relies on. A different page
            // count changes where the paywall starts only if that threshold changes too.
            adapter.setOnBoardingPages(
                listOf(
                    TutorialPage.VOIP,
                    TutorialPage.SECURITY,
                    TutorialPage.MONEY_BACK
                )
            )

            // Both exit buttons close the activity without buying anything.
            btnContinueWithBasic.setOnClickListener {
                finish()
            }
            btnDismiss.setOnClickListener {
                finish()
            }
            btnRestorePurchase.setOnClickListener {
                // Restoring is left entirely to the dialog; this activity gets no result back from
                // it.
                RestorePurchaseDialogFragmentMVVM.newInstance().show(this@TutorialActivity)
            }
            btnPrivacyPolicy.setOnClickListener { privacyPolicyLayoutClicked() }
            btnTermsOfUse.setOnClickListener { termsOfUseLayoutClicked() }
            btnSubscriptions.setOnClickListener { subscriptionsClicked() }
        }
    }
}
