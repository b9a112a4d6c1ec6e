/*
 * Shows a bottom-sheet dialog offering a trial, and mirrors the trial request's progress and
 * errors. Clicks go to ChurnGiftDialogPresenter, which drives showLoading, hideLoading, showError
 * and dismiss on this fragment through ChurnView. While loading, the action button is blanked and
 * disabled so it cannot start a second request.
 */
package com.norravan.vpn.ui.presentation.dialog.churn

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import app.util.loadDrawableResource
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomInfoBinding
import app.presenter.DialogPresenterModule as PresenterModule
import moxy.ktx.moxyPresenter

class ChurnGiftDialogFragment : BaseBottomSheetDialogFragment<DialogBottomInfoBinding>(), ChurnView {

    companion object { fun create() = ChurnGiftDialogFragment() }

    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent().plus(PresenterModule()).churnGiftDialogPresenter()
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomInfoBinding
        get() = DialogBottomInfoBinding::inflate

    override fun setupUi() {
        with(binding) {
            btnDismiss.setOnClickListener { presenter.closeDialog() }
            ivImage.loadDrawableResource(R.drawable.ic_dialog_default_illustration_b)
            tvTitle.text = getString(R.string.dialog_billing_retry_title)
            tvText.text = getString(R.string.dialog_billing_retry_message)
            btnAction.text = getString(R.string.dialog_billing_retry_start_trial)
            btnAction.setOnClickListener { presenter.startTrial() }
            tvLabel.isVisible = false
        }
    }

    override fun showLoading() {
        binding.pbLoading.isVisible = true
        binding.btnAction.text = ""
        binding.btnAction.isEnabled = false
    }

    /**
     * Restores the label from the same string resource setupUi uses; changing one without the
     * other would make the button text change after a request.
     */
    override fun hideLoading() {
        binding.pbLoading.isVisible = false
        binding.btnAction.text = getString(R.string.dialog_billing_retry_start_trial)
        binding.btnAction.isEnabled = true
    }

    /**
     * The message may be empty, because the presenter passes an empty string when the error has no
     * message.
     */
    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
