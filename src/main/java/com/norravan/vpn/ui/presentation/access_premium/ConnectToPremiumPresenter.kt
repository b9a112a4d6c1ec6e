/*
 * Handles the two choices of the connect-to-premium dialog. Accepting reloads servers and closes
 * the dialog at once. Declining connects to any free server and closes the dialog only after that
 * call reports success.
 */
package com.norravan.vpn.ui.presentation.access_premium

import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import app.business.ServerConnectInteractor

class ConnectToPremiumPresenter(
    private val accessPremiumInteractor: ServerConnectInteractor,
    analyticsInteractor: AnalyticsInteractor,
    private val businessInteractor: BusinessInteractor,
) : BasePresenter<DismissibleView>() {

    fun onAcceptClick() {
        businessInteractor.reloadServers()
        viewState.dismiss()
    }

    fun onDeclineClick() {
        addDisposable(accessPremiumInteractor.connectToAnyFreeServer().subscribe({
            viewState.dismiss()
        }))
    }
}
