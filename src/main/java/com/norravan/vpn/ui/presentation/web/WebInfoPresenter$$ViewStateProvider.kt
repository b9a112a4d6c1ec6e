/*
 * Gives Moxy the view state object for WebInfoPresenter, which records commands for WebInfoView.
 */
package com.norravan.vpn.ui.presentation.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WebInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WebInfoView$$State`()
    }
}
