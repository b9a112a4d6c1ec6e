/*
 * Shows a bottom-sheet dialog asking the user to recover a subscription, with a dismiss button and
 * a button that opens the store's payment settings. Clicks go to a Moxy presenter, which calls
 * back into this fragment through the BillingRetryView commands openPlayStoreAccount and dismiss.
 * setupUi fills the shared DialogBottomInfoBinding layout with this dialog's image and texts.
 */
package com.norravan.vpn.ui.presentation.dialog.billing_retry

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.loadDrawableResource
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomInfoBinding
import app.presenter.DialogPresenterModule as PresenterModule
import moxy.ktx.moxyPresenter

class BillingRetryDialogFragment : BaseBottomSheetDialogFragment<DialogBottomInfoBinding>(), BillingRetryView {

    companion object {
        fun create() = BillingRetryDialogFragment()
    }

    /**
     * Built from the app component with a new PresenterModule; moxyPresenter keeps the instance
     * across configuration changes.
     */
    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent().plus(PresenterModule()).billingRetryDialogPresenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomInfoBinding
        get() = DialogBottomInfoBinding::inflate

    override fun setupUi() {
        with(binding) {
            btnDismiss.setOnClickListener { presenter.dismissView() }
            ivImage.loadDrawableResource(R.drawable.ic_dialog_default_illustration_c)
            tvTitle.text = getString(R.string.dialog_subscription_recovery_title)
            tvText.text = getString(R.string.dialog_subscription_recovery_message)
            btnAction.text = getString(R.string.dialog_subscription_recovery_button)
            btnAction.setOnClickListener { presenter.openPlayStoreAndDismiss() }
            tvLabel.isVisible = false
        }
    }

    override fun openPlayStoreAccount() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/paymentmethods")
            )
            // If no app can handle the intent, the exception is swallowed and the presenter still
            // dismisses the dialog afterwards.
            startActivity(intent)
        } catch (_: ActivityNotFoundException) { }
    }
}
