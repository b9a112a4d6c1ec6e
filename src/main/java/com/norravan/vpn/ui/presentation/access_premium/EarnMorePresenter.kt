/*
 * Handles the earn-more dialog. It logs the popup once, then reacts to its two buttons. One
 * reloads servers. The other connects to the selected server and closes the view once the
 * connection emits.
 */
package com.norravan.vpn.ui.presentation.access_premium

import app.business.ServerConnectInteractor
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter

class EarnMorePresenter(
	private val accessPremiumInteractor: ServerConnectInteractor,
	private val analyticsInteractor: AnalyticsInteractor,
	private val businessInteractor: BusinessInteractor,
) : BasePresenter<EarnMoreView>() {

	/**
	 * `onFirstViewAttach` runs once per presenter, so rotation does not log the popup again.
	 */
	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		analyticsInteractor.trackEarnMorePopupShown()
	}

	fun onDismissClicked() {
		analyticsInteractor.trackEarnMoreButtonTapped()
		businessInteractor.reloadServers()
	}

	fun onPurchaseClicked() {
		analyticsInteractor.trackNotNowButtonTapped()
		// The subscription goes to `addDisposable` so it is tied to this presenter; `dismiss` goes
		// through `viewState`, so it reaches the view even if the view reattaches later.
		accessPremiumInteractor.connectToSelectedServer()
			.subscribe { viewState.dismiss() }
			.let(::addDisposable)
	}
}
