/*
 * Shows a paywall screen with one product row per paywall product and closes itself once the user
 * is premium. setupUi starts three flow collectors and sets the click listeners. The paywall
 * collector rebuilds the product rows and preselects the default product through the view model.
 * That selection then comes back through the selection collector, which updates the row highlight,
 * the trial price text and the purchase button label. Purchase taps read the same selection, so
 * they do nothing until a product is selected.
 */
package com.norravan.vpn.ui.presentation.generic_paywall

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.util.collectLatestWhenStarted
import app.util.formatTrialPrice
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.presentation.ui.presentation.BaseFragment
import com.adapty.Adapty
import com.norravan.vpn.databinding.FragmentUpgradeToPremiumBinding
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragmentMVVM
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.SubscriptionsLink
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import com.norravan.vpn.ui.view.ProductView
import com.norravan.vpn.ui.view.updateSelection
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger

class GenericPaywallFragment : BaseFragment<FragmentUpgradeToPremiumBinding>() {

    private val viewModel by viewModels<GenericPaywallViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpgradeToPremiumBinding
        get() = FragmentUpgradeToPremiumBinding::inflate

    override fun setupUi() {
        // filterNotNull drops the empty state, so rows are built only after a paywall arrives.
        collectLatestWhenStarted(viewModel.getPaywall().filterNotNull(), ::onPaywallRetrieved)

        collectLatestWhenStarted(viewModel.getProductSelection().filterNotNull()) {
            val vgProducts = binding.vgProducts
            vgProducts.updateSelection(it)

            binding.tvPriceAndPeriods.text = it.formatTrialPrice(requireContext())
            binding.btnPurchase.text = it.footerButtonText.localizedString(requireContext())
        }

        collectLatestWhenStarted(viewModel.isPremium()) {
            if (it) {
                // Any change that makes isPremium emit true leaves the screen, such as a finished
                // purchase or a restore.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.btnPurchase.setOnClickListener {
            // With no product selected, the tap returns without starting a purchase.
            val product = viewModel.getProductSelection().value ?: return@setOnClickListener

            viewModel.makePurchase(product)
        }

        binding.btnRestorePurchase.setOnClickListener {
            RestorePurchaseDialogFragmentMVVM.newInstance()
                .show(requireActivity())
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnPrivacyPolicy.setOnClickListener {
            privacyPolicyLayoutClicked()
        }

        binding.btnTermsOfUse.setOnClickListener {
            termsOfUseLayoutClicked()
        }

        binding.btnSubscriptions.setOnClickListener {
            subscriptionsClicked()
        }
    }

    private fun onPaywallRetrieved(paywall: AdaptyPaywall) {
        Logger.log("paywall: $paywall")
        val products = paywall.products.map { product ->
            val productView = ProductView(requireContext())
            productView.id = View.generateViewId()
            productView.setProduct(product)
            productView.onProductClick = viewModel::selectProduct
            // A product is preselected only when its vendor id equals defaultProductId. If no
            // product matches, the selection stays as the view model has it.
            if (product.product.vendorProductId == paywall.defaultProductId) {
                viewModel.selectProduct(product)
            }
            return@map productView
        }

        // Old rows are cleared first, so a paywall that is emitted again replaces the rows instead
        // of adding more.
        binding.vgProducts.removeAllViews()

        for (element in products) {
            binding.vgProducts.addView(element)
        }

        // The show is reported only after the rows have been attached.
        Adapty.logShowPaywall(paywall.parentPaywall)
    }

    private fun privacyPolicyLayoutClicked() {
        // The page address comes from a string resource and opens in whatever app handles
        // ACTION_VIEW for that URI.
        val data = Uri.parse(getString(PrivacyPolicy().pageResId))
        startActivity(Intent(Intent.ACTION_VIEW, data))
    }

    private fun subscriptionsClicked() {
        val data = Uri.parse(getString(SubscriptionsLink().pageResId))
        startActivity(Intent(Intent.ACTION_VIEW, data))
    }

    private fun termsOfUseLayoutClicked() {
        val data = Uri.parse(getString(TermsOfUse().pageResId))
        startActivity(Intent(Intent.ACTION_VIEW, data))
    }

    companion object {
        fun create(): GenericPaywallFragment {
            return GenericPaywallFragment()
        }
    }
}
