/*
 * Both commands share the "loading" tag, so the view state keeps only the latest one.
 */
package base.vpn.presentation.ui.presentation

import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoadingView {

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()
}
