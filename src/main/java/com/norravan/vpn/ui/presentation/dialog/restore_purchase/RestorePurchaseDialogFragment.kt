/*
 * Shows a bottom sheet offering to restore a purchase and serves as the passive view for
 * RestorePurchaseDialogPresenter. Button clicks go to the presenter. The presenter then drives
 * this view back through showLoading and hideLoading around the restore, and ends in dismiss,
 * showNoPurchaseFound or showError depending on the outcome.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomInfoBinding
import app.presenter.DialogPresenterModule as PresenterModule
import moxy.ktx.moxyPresenter

class RestorePurchaseDialogFragment : BaseBottomSheetDialogFragment<DialogBottomInfoBinding>(),
    RestorePurchaseView {
    /**
     * moxyPresenter builds the presenter through this lambda from the application's presenter
     * component and keeps it across configuration changes.
     */
    private val presenter: RestorePurchaseDialogPresenter by moxyPresenter {
        ApplicationLauncher.appComponent()
            .presenterComponent(PresenterModule())
            .restorePurchaseDialogPresenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomInfoBinding get() {
        return { inflater, parent, attachToRoot ->
            DialogBottomInfoBinding.inflate(inflater, parent, attachToRoot)
        }
    }

    /**
     * Undoes showLoading: it hides the progress bar, puts back the button label that showLoading
     * cleared and enables the button again.
     */
    override fun hideLoading() {
        binding.run {
            pbLoading.visibility = View.GONE
            btnAction.setText(R.string.restore_purchase)
            btnAction.isEnabled = true
        }
    }

    override fun setupUi() {
        binding.run {
            // Dismissal goes through the presenter, so closing follows the same viewState path as
            // a successful restore.
            btnDismiss.setOnClickListener { presenter.dismiss() }

            ivImage.visibility = View.GONE
            tvTitle.setText(R.string.title_restore_purchase)
            tvText.setText(R.string.restore_purchase_message)

            btnAction.setText(R.string.restore_purchase)
            btnAction.setOnClickListener { presenter.restorePurchase() }

            tvLabel.setText(R.string.reload_subscription_status)
        }
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showNoPurchaseFound() {
        // A restore that finds nothing reuses the long toast that showError uses.
        showError(getString(R.string.restore_purchase_not_found))
    }

    override fun showLoading() {
        binding.run {
            pbLoading.visibility = View.VISIBLE
            // The label is cleared while the progress bar shows. Disabling the button stops a
            // second restore from starting until hideLoading runs.
            btnAction.text = ""
            btnAction.isEnabled = false
        }
    }

    companion object {
        fun create(): RestorePurchaseDialogFragment {
            return RestorePurchaseDialogFragment()
        }
    }
}
