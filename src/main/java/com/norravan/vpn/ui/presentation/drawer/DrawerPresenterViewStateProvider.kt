/*
 * Hands Moxy a fresh DrawerViewState on every getViewState call, matched by class name to
 * DrawerPresenter.
 */
package com.norravan.vpn.ui.presentation.drawer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DrawerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = DrawerViewState()
}
