/*
 * Gives Moxy the view state for the churn gift dialog presenter, which is a ChurnDialogViewState.
 */
package com.norravan.vpn.ui.presentation.dialog.churn

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChurnGiftDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Create empty view state
     * @see ViewStateProvider
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a separate instance rather than reusing an earlier one.
        return ChurnDialogViewState()
    }
}
