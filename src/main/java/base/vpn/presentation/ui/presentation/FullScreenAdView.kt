package base.vpn.presentation.ui.presentation

import base.vpn.data.entities.business.ShowFullScreenAd
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Base interface for presenting full screen ads in a view.
 */
interface FullScreenAdView : MvpView {

    /**
     * OneExecution means each ad request runs once and is not replayed when a view reattaches.
     */
    @OneExecution
    fun loadFullScreenAd(zoneId: String)

    @OneExecution
    fun showFullScreenAd(showFullScreenAd: ShowFullScreenAd)
}
