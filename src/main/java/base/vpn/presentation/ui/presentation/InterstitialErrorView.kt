/*
 * Command to show an error text, marked to run only once.
 */
package base.vpn.presentation.ui.presentation

import moxy.viewstate.strategy.alias.OneExecution

interface InterstitialErrorView {

    @OneExecution
    fun showError(error: String)
}
