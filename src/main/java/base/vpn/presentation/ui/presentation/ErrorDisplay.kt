/*
 * View contract for an error message shown once and not replayed when a view reattaches.
 */
package base.vpn.presentation.ui.presentation

import moxy.viewstate.strategy.alias.OneExecution

interface ErrorDisplay {

    @OneExecution
    fun showError(message: String)
}
