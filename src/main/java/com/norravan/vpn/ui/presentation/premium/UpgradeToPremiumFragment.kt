/*
 * Shows the premium upgrade offer and passes purchase, restore, link, and product-selection taps
 * to UpgradeToPremiumPresenter. The presenter is looked up under a fixed Moxy key. The premium
 * module is built with a flag read from the fragment arguments. The presenter fills the screen
 * through the view methods: product rows, selection, price text, button label, dialogs, and
 * errors. Product rows are rebuilt on each showProducts call, and showSelectedProduct then marks a
 * row by comparing each child's tag with the chosen id.
 */
package com.norravan.vpn.ui.presentation.premium

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.forEach
import base.vpn.data.entities.firebase.Period
import base.vpn.data.entities.firebase.Product
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.FragmentUpgradeToPremiumBinding
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogFragment
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragment
import com.norravan.vpn.ui.view.ProductItemView
import com.norravan.vpn.utils.getString
import moxy.ktx.MoxyKtxDelegate
import app.util.setThrottledClickListener

internal class UpgradeToPremiumFragment : BaseFragment<FragmentUpgradeToPremiumBinding>(), UpgradeToPremiumView {

    private val presenter by MoxyKtxDelegate(mvpDelegate, UpgradeToPremiumPresenter::class.java.name + ".presenter") {
        // If the fragment has no arguments or the key is missing, the flag defaults to false.
        val continueWithSequenceAfter =
            arguments?.getBoolean("continue_with_launch_sequence_after", false) ?: false

        ApplicationLauncher.component
            .premiumComponent(PremiumModule(continueWithSequenceAfter))
            .upgradeToPremiumPresenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpgradeToPremiumBinding
        get() = FragmentUpgradeToPremiumBinding::inflate

    override fun setupUi() {
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.btnPurchase.setOnClickListener { presenter.purchase()
        }
        // The restore button is the only one wired through setThrottledClickListener; the other
        // buttons use plain click listeners.
        binding.btnRestorePurchase.setThrottledClickListener { presenter.askRestorePurchase() }
        binding.btnPrivacyPolicy.setOnClickListener { presenter.openTerms() }
        binding.btnTermsOfUse.setOnClickListener { presenter.openFaq() }
    }

    override fun showPriceAndPeriods(
        trialPeriod: Pair<Int, Period>,
        subscriptionPeriod: Pair<Int, Period>,
        price: String
    ) {
        // Both parts must be set for a trial. For example, (0, DAY) or (3, UNKNOWN) gives no
        // trial, while (3, DAY) does.
        val hasTrial = trialPeriod.first != 0 && trialPeriod.second != Period.UNKNOWN

        // The period text is built from the count as well as the period, so the wording can match
        // the number.
        val (subscriptionDuration, subscriptionPeriodStr) = subscriptionPeriod.let {
            it.first to it.second.getString(requireContext(), it.first)
        }

        // With a trial of (7, DAY), the string receives "7", the trial period text, the price, and
        // the subscription period text, in that order. Without a trial, only the price and the
        // period text are used.
        val pricingText = if (hasTrial) {
            val (trialDuration, trialCycle) = trialPeriod.let {
                it.first to it.second.getString(requireContext(), it.first)
            }

            getString(
                R.string.premium_free_trial_days_to_be_followed_y_paid_price_x,
                trialDuration.toString(),
                trialCycle,
                price,
                subscriptionPeriodStr
            )
        } else {
            getString(R.string.premium_offer_price_per_cycle_label, price, subscriptionPeriodStr)
        }
        binding.tvPriceAndPeriods.text = pricingText
    }

    override fun showPurchaseButtonText(text: CharSequence?) {
        // A null text restores the default purchase title instead of leaving the button blank.
        binding.btnPurchase.text = text ?: getString(R.string.subscription_bottom_view_purchase_title)
    }

    override fun showTestPurchaseMenu() {
        binding.toolbar.inflateMenu(R.menu.test_purchase)
        binding.toolbar.setOnMenuItemClickListener {
            // The listener returns false for every item, so the click is never reported as
            // handled, even for testPurchase.
            if (it.itemId == R.id.testPurchase) {
                presenter.closeScreen()
            }
            false
        }
    }

    override fun showProducts(products: List<Product>) {
        // Clearing first makes each call replace the list, so a repeated call does not add
        // duplicate rows.
        binding.vgProducts.removeAllViews()
        products.forEach { product ->
            binding.vgProducts.addView(ProductItemView(requireContext()).apply {
                setProduct(product)
                // Each row reports taps straight to the presenter. Selection is shown only once
                // the presenter calls showSelectedProduct.
                onProductClick = presenter::onProductClick
            })
        }
    }

    override fun showBillingRetryDialog() {
        val dialog = BillingRetryDialogFragment.create()
        dialog.show(requireActivity())
    }

    override fun showSelectedProduct(productId: String?) {
        // A child is selected only when its tag equals productId. Every other child is cleared, so
        // a null id selects only rows whose tag is null.
        binding.vgProducts.forEach { it.isSelected = it.tag == productId }
    }

    override fun showRestorePurchaseDialog() {
        RestorePurchaseDialogFragment.create().show(requireActivity())
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        fun newInstance() = UpgradeToPremiumFragment()
    }
}
