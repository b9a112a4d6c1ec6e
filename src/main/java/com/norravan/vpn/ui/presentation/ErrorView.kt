/*
 * View contract for showing an error message that runs once and is not replayed.
 */
package com.norravan.vpn.ui.presentation

import moxy.viewstate.strategy.alias.OneExecution

interface ErrorView {

    @OneExecution
    fun showError(message: String)
}
