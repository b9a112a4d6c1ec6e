/*
 * Lets a splash presenter wait for an interstitial on one zone. The wait ends when the view
 * reports that zone ready or failed, or after eight seconds, whichever comes first.
 */
package base.vpn.presentation.ui.presentation.splash

import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.VpnDataInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import logging.Logger

abstract class BaseSplashPresenter(
    private val interactor: VpnDataInteractor,
    protected val monetizationInteractor: AdMonetizationInteractor,
) : BasePresenter<SplashView>() {

    companion object {
        private const val TIMEOUT_MS = 8000L
    }

    private var adReadySubject: PublishSubject<Unit> = PublishSubject.create()
    private var currentZoneId: String = ""

    /**
     * Reports for any zone other than the one last passed to awaitAdOrTimeout are dropped.
     */
    fun notifyAdReady(zoneId: String) {
        if (zoneId == currentZoneId) {
            Logger.debug("onInterstitialAdReadyOrFailed: $zoneId")
            adReadySubject.onNext(Unit)
        }
    }

    protected fun awaitAdOrTimeout(zoneId: String): Single<Unit> {
        currentZoneId = zoneId
        val adReady = adReadySubject.firstOrError().doOnSuccess { Logger.debug("ads comes first") }
        val timer = interactor.delayedJust(Unit, TIMEOUT_MS).doOnSuccess { Logger.debug("timeout comes first") }
        // The first of the two sources to emit wins, and any error becomes Unit, so the returned
        // Single always succeeds.
        return Single.merge(adReady, timer).firstOrError().onErrorReturn { Unit }
    }
}
