/*
 * Shows a bottom sheet that builds one AppView per app from its arguments and passes every click
 * to ConnectedDialogPresenter. The presenter answers through ConnectedDialogView: it opens a link
 * in an external viewer, asks for confirmation in an alert, clears an app's censored state or
 * dismisses the sheet. Each AppView is found again by a tag equal to its app's id, so setupUi must
 * have run before showUncensored.
 */
package com.norravan.vpn.ui.presentation.dialog.connected

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.presentation.ui.presentation.BaseBottomSheetDialogFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.DialogBottomConnectedBinding
import com.norravan.vpn.ui.view.AppView
import app.presenter.DialogPresenterModule as PresenterModule
import logging.Logger
import moxy.ktx.moxyPresenter

class ConnectedDialogFragment : BaseBottomSheetDialogFragment<DialogBottomConnectedBinding>(), ConnectedDialogView {
	companion object {
		private const val ARG_APPS = "apps"

		/**
		 * The list is stored under ARG_APPS, and setupUi reads it back with getSerializable, so
		 * the list passed in must be Serializable.
		 */
		fun newInstance(apps: List<ConnectedOnboardingRemoteConfig.App>): ConnectedDialogFragment {
			return ConnectedDialogFragment().apply {
				arguments = bundleOf(ARG_APPS to apps)
			}
		}
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomConnectedBinding
		get() = DialogBottomConnectedBinding::inflate

	private val presenter by moxyPresenter {
		ApplicationLauncher.appComponent
				.plus(PresenterModule())
				.getConnectedDialogPresenter()
	}

	override fun setupUi() = with(binding) {
		with(requireArguments()) {
			@Suppress("UNCHECKED_CAST")
			val apps = getSerializable(ARG_APPS) as List<ConnectedOnboardingRemoteConfig.App>

			// Removes any children already in the container, so the row holds only the views added
			// below.
			vgApps.removeAllViews()

			apps.forEach { app ->
				AppView(requireContext()).apply {
					// The string tag matches the lookup in showUncensored; if two apps share an
					// id, findViewWithTag returns only the first match.
					tag = app.id.toString()

					// Width 0 with weight 1 gives every app an equal share of a horizontal row;
					// for example, three apps take a third each.
					layoutParams = LinearLayout.LayoutParams(
							0,
							LinearLayout.LayoutParams.WRAP_CONTENT,
							1f
					)

					setApp(app)

					// AppView reports the app and whether it is censored, and the presenter
					// branches on that flag.
					onAppClick = presenter::onAppClick
				}.also { appView ->
					vgApps.addView(appView)
				}
			}

			btnDismiss.setOnClickListener {
				presenter.onDismissClick()
			}

			btnLater.setOnClickListener {
				presenter.onDismissClick()
			}

			btnDontShowAgain.setOnClickListener {
				presenter.onDontShowAgainClick()
			}
		}
	}

	override fun openInBrowser(uri: Uri) {
		// If no activity can handle the URI, the error is only logged and the app does not crash;
		// the presenter dismisses the sheet afterwards either way.
		try {
			val intent = Intent(Intent.ACTION_VIEW, uri)
			requireActivity().startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			Logger.error(e)
		}
	}

	/**
	 * Not cancelable, so back presses and outside taps cannot close it without a yes or no.
	 */
	override fun showCensoredWarningDialog(appId: Int) {
		AlertDialog.Builder(requireContext())
				.setTitle(R.string.dialog_uncensored_title)
				.setMessage(R.string.dialog_uncensored_description)
				.setCancelable(false)
				.setPositiveButton(android.R.string.yes) { _, _ ->
					presenter.onUncensoredConfirmed(appId)
				}
				.setNegativeButton(android.R.string.no) { _, _ ->
					presenter.onUncensoredCancelled()
				}
				.create()
				.show()
	}

	/**
	 * Finds the AppView for appId by the tag set in setupUi and resets its censored state.
	 */
	override fun showUncensored(appId: Int) = with(binding) {
		val appView = vgApps.findViewWithTag<AppView>(appId.toString())

		appView.resetCensored()
	}
}
