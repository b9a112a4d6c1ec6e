/*
 * Starts a trial subscription for the churn-gift dialog and turns the outcome into view commands
 * and analytics events.
 */
package com.norravan.vpn.ui.presentation.dialog.churn

import app.business.SubscriptionInteractor
import com.norravan.vpn.utils.doOnLoading
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.presentation.ui.presentation.BasePresenter

class ChurnGiftDialogPresenter(
    private val interactor: AnalyticsInteractor,
    private val subscriptionInteractor: SubscriptionInteractor
) : BasePresenter<ChurnView>() {

    /**
     * Each call subscribes again; the subscription is handed to addDisposable, and the lambdas
     * given to doOnLoading switch the view's loading state.
     */
    fun startTrial() {
        // UI'ı loading moduna alıyoruz.
        addDisposable(subscriptionInteractor.createOnBoardingTrial()
            .doOnLoading(onStartF = { viewState.showLoading() }, onStopF = { viewState.hideLoading() })
            .subscribe({ // İşlem başarılıysa diyaloğu kapatıyoruz.
                interactor.trackSessionStart()
                viewState.dismiss()
            }, { // Hata olursa kullanıcıyı bilgilendiriyoruz.
                // A null throwable message becomes an empty string, so showError always gets a
                // non-null String.
                viewState.showError(it.message.orEmpty())
            }))
    }

    fun closeDialog() {
        viewState.dismiss()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.trackPremiumFlowStart()
    }
}
