/*
 * Shows the same restore-purchase bottom sheet as the presenter-based dialog, but drives it from
 * GenericPaywallViewModel instead. The action button calls restorePurchase on the view model. The
 * isLoading flow is collected while the fragment is started and switches the button between its
 * busy look and its normal look.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomInfoBinding
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel
import app.util.collectLatestWhenStarted

class RestorePurchaseDialogFragmentMVVM : BaseBottomSheetDialogFragment<DialogBottomInfoBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomInfoBinding get() {
        return { inflater, parent, attachToRoot ->
            DialogBottomInfoBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so its loading state lasts only as long
     * as this dialog.
     */
    private val viewModel: GenericPaywallViewModel by viewModels()

    override fun setupUi() {
        binding.run {
            // The dialog closes directly here, with no view model call involved.
            btnDismiss.setOnClickListener { dismiss() }

            ivImage.visibility = View.GONE
            tvTitle.setText(R.string.title_restore_purchase)
            tvText.setText(R.string.restore_purchase_message)

            btnAction.setText(R.string.restore_purchase)
            btnAction.setOnClickListener { viewModel.restorePurchase() }

            tvLabel.setText(R.string.reload_subscription_status)
        }

        // Any value other than true falls to hideLoading, so the button is enabled again as soon
        // as loading stops.
        collectLatestWhenStarted(viewModel.isLoading()) { isLoading ->
            when (isLoading) {
                true -> showLoading()
                else -> hideLoading()
            }
        }
    }

    fun hideLoading() {
        binding.run {
            pbLoading.visibility = View.GONE
            btnAction.setText(R.string.restore_purchase)
            btnAction.isEnabled = true
        }
    }

    /**
     * Shows the message as a long toast. requireContext throws if the fragment is not attached.
     */
    fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun showLoading() {
        binding.run {
            pbLoading.visibility = View.VISIBLE
            btnAction.text = ""
            btnAction.isEnabled = false
        }
    }

    companion object {
        /**
         * The factory takes no arguments, so the dialog has no arguments to restore.
         */
        fun newInstance(): RestorePurchaseDialogFragmentMVVM {
            return RestorePurchaseDialogFragmentMVVM()
        }
    }
}
