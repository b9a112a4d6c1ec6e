/*
 * Shows a non-cancelable alert naming the premium expiry time and, when ads are enabled, offers
 * two choices that go to `EarnMorePresenter`. `newInstance` stores the arguments, `onCreateDialog`
 * reads them back, and `show` attaches the dialog to an activity. The presenter closes the dialog
 * through `EarnMoreView.dismiss`, which `DialogFragment`'s own `dismiss()` satisfies.
 */
package com.norravan.vpn.ui.presentation.access_premium

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

class EarnMoreDialogFragment : MvpAppCompatDialogFragment(), EarnMoreView {

	companion object {

		/**
		 * Arguments go in the bundle so the dialog can rebuild itself after the fragment is
		 * recreated.
		 */
		fun newInstance(expireAt: String, enableAds: Boolean): EarnMoreDialogFragment {
			val dialog = EarnMoreDialogFragment()
			dialog.arguments = bundleOf(
				ARG_EXPIRE_AT to expireAt,
				ARG_ENABLE_ADS to enableAds
			)
			return dialog
		}

		private const val ARG_EXPIRE_AT = "expireAt"
		private const val ARG_ENABLE_ADS = "enableAds"
	}

	/**
	 * Moxy keeps this presenter across configuration changes; the lambda runs only when it must be
	 * created.
	 */
	private val presenter by moxyPresenter {
		ApplicationLauncher.applicationComponent()
			.plus(AccessPremiumModule())
			.createEarnMorePresenter()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val expireAt = requireArguments().getString(ARG_EXPIRE_AT)
		val enableAds = requireArguments().getBoolean(ARG_ENABLE_ADS)

		val builder = AlertDialog.Builder(requireContext())
			.setCancelable(false)
			.setTitle(getString(R.string.premium_expires_at, expireAt))
			.setCancelable(false)

		// Without ads there is no presenter call, only an OK button that closes the dialog.
		if (enableAds) {
			builder.setMessage(R.string.ad_server_popup_message)
			// Tracks the earn-more tap, reloads servers and closes the dialog at once.
			builder.setPositiveButton(R.string.earn_more) { dialogInterface, _ ->
				presenter.onDismissClicked()
				dialogInterface.dismiss()
			}
			// Disables both buttons before connecting so a second tap cannot start another
			// connection; the presenter dismisses when the connection emits.
			builder.setNegativeButton(R.string.not_now) { dialogInterface, _ ->
				(dialogInterface as? AlertDialog)?.run {
					getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
					getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = false
				}
				presenter.onPurchaseClicked()
			}
		} else {
			builder.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
				dialogInterface.dismiss()
			}
		}

		return builder.create()
	}

	/**
	 * Uses the class's simple name as the fragment tag.
	 */
	fun show(fragmentActivity: FragmentActivity) =
		show(fragmentActivity.supportFragmentManager, EarnMoreDialogFragment::class.java.simpleName)
}
