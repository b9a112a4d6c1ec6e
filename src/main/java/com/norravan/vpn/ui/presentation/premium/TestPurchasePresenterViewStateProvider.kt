/*
 * Gives TestPurchasePresenter its Moxy view state, which records view commands and replays them to
 * the view.
 */
package com.norravan.vpn.ui.presentation.premium

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TestPurchasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TestPurchaseView$$State`()
    }
}
