/*
 * Moxy command to close the view, run once and not replayed.
 */
package base.vpn.presentation.ui.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface InterstitialDismissView: MvpView {

    @OneExecution
    fun dismiss()
}
