/*
 * Decides what the connected dialog does for each action, using AnalyticsInteractor for tracking,
 * BusinessInteractor to switch the dialog off and DrawerActions for in-app navigation. A censored
 * click goes through a confirmation step, and its answer comes back via onUncensoredConfirmed or
 * onUncensoredCancelled.
 */
package com.norravan.vpn.ui.presentation.dialog.connected

import android.net.Uri
import app.drawer.DrawerActions
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import app.navigation.ScreenFactory

class ConnectedDialogPresenter(
		private val interactor: AnalyticsInteractor,
		private val businessInteractor: BusinessInteractor,
		private val router: DrawerActions
) : BasePresenter<ConnectedDialogView>() {
	fun onAppClick(
			app: ConnectedOnboardingRemoteConfig.App,
			isCensored: Boolean
	) {
		if (isCensored) {
			viewState.showCensoredWarningDialog(
					appId = app.id
			)
		} else {
			// Apps marked explicitContent open the fallback URL in the in-app browser screen; all
			// other apps go to an external viewer through the view.
			if (app.explicitContent) {
				router.navigateTo(ScreenFactory.inAppBrowserScreen(app.appLinkFallbackUrl))
			} else {
				val uri = Uri.parse(app.appLinkFallbackUrl)

				viewState.openInBrowser(uri)
			}

			// Dismiss runs after either route but not on the censored branch, where the sheet
			// stays open for the confirmation.
			viewState.dismiss()
		}
	}

	fun onDismissClick() {
		viewState.dismiss()
	}

	fun onDontShowAgainClick() {
		interactor.trackRewardFlowEnd()
		businessInteractor.disableConnectedDialog()

		viewState.dismiss()
	}

	fun onUncensoredConfirmed(appId: Int) {
		viewState.showUncensored(appId)

		interactor.trackInviteFlowStart()
	}

	fun onUncensoredCancelled() {
		interactor.trackInviteFlowEnd()
	}
}
