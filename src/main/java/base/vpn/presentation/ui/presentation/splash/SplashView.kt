/*
 * View contract for the splash screen. Navigation, the error dialog, image fetching and ad loading
 * run once, while progress keeps only its latest value.
 */
package base.vpn.presentation.ui.presentation.splash

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SplashView : MvpView {
    @OneExecution
    fun navigateToMain(isUpgradeDialogShown: Boolean)

    @AddToEndSingle
    fun showProgress(percent: Int)

    @OneExecution
    fun showErrorDialog()

    @OneExecution
    fun fetchStorageImages(images: List<String>)

    @OneExecution
    fun loadFullScreenAd(zoneId: String)
}
