/*
 * Loading view contract whose two commands share one tag, so the view state keeps only the most
 * recent show or hide.
 */
package com.norravan.vpn.ui.presentation

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoadingView {

    @StateStrategyType(tag = LOADING, value = AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = LOADING, value = AddToEndSingleTagStrategy::class)
    fun hideLoading()

    companion object {
        const val LOADING = "loading"
    }
}
