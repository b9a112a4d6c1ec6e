/*
 * Drives the in-app browser view. On first attach it asks the view to load the stored URL and show
 * the loading bar. It also subscribes to interstitial ad events, so each emitted ad's zone id is
 * passed to the view for display. onPageLoaded hides the bar again. The ad subscription is handed
 * to addDisposable.
 */
package com.norravan.vpn.ui.presentation.web

import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.UserSubscriptionInteractor as SubscriptionInteractor
import moxy.InjectViewState

@InjectViewState
class InAppBrowserPresenter(
  businessInteractor: BusinessInteractor,
  subscriptionInteractor: SubscriptionInteractor,
  monetizationInteractor: AdMonetizationInteractor,
  private val url: String
) : base.vpn.presentation.ui.presentation.InterstitialPresenter<InAppBrowserView>(
  businessInteractor,
  subscriptionInteractor,
  monetizationInteractor
) {

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.loadUrl(url)
    viewState.showLoading()
    subscribeToInterstitialAds()
  }

  fun onPageLoaded() {
    viewState.hideLoading()
  }

  private fun subscribeToInterstitialAds() {
    val disposable = businessInteractor
      .observeInterstitialAd()
      .subscribe { viewState.showInterstitialAd(it.zoneId) }
    addDisposable(disposable)
  }
}
