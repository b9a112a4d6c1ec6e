/*
 * Runs the splash screen's startup sequence as a single Rx chain. It fetches remote config and
 * network info, then servers, subscription state and the ad config, preloads ad zones for
 * non-premium users, and finally navigates or shows an error. Progress moves through 30, 45, 75
 * and 100 as each stage finishes. The churn-gift flag is only stored here and passed back to the
 * view on navigation.
 */
package com.norravan.vpn.ui.presentation.splash

import base.vpn.data.entities.server.iconStoragePaths
import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.presentation.ui.presentation.splash.BaseSplashPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.business.SessionInteractor
import app.business.SubscriptionInteractor
import app.ui.click.zipToPair
import app.ui.click.zipToTriple
import io.reactivex.Completable
import io.reactivex.Single
import logging.Logger

class SplashPresenter(
    private val interactor: SessionInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    monetizationInteractor: AdMonetizationInteractor
) : BaseSplashPresenter(interactor, monetizationInteractor) {

    private var churnGift: Boolean = false

    /**
     * Moxy calls this once per presenter, so the startup chain does not restart when the view is
     * recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadStartupData()
    }

    fun setChurnGift(value: Boolean) {
        churnGift = value
    }

    private fun loadStartupData() {
        // mergeArray subscribes to both fetches together and completes only when both do. An error
        // from either one skips every later step and goes straight to the error handler.
        addDisposable(
            Completable.mergeArray(
                interactor.fetchRemoteConfig(),
                interactor.fetchIfConfig()
            )
                .doOnComplete {
                    viewState.showProgress(30)
                }
                .andThen(
                    interactor.getServersForDevice()
                        .doOnSuccess {
                            viewState.showProgress(45)
                        }
                )
                .flatMap { maybeServers ->
                    zipToTriple(
                        interactor.getServers(maybeServers),
                        subscriptionInteractor.getSubscription().map { it.isNotEmpty() },
                        monetizationInteractor.getAdMonetizationConfig()
                    )
                        .doOnSuccess {
                            val servers = it.first
                            val isPremium = it.second
                            val monetizationConfig = it.third
                            // Premium users skip ad preloading. The rewarded zone is optional and
                            // is loaded only when the config provides one.
                            if (!isPremium) {
                                viewState.loadFullScreenAd(monetizationConfig.appOpenedZoneId)
                                viewState.loadFullScreenAd(monetizationConfig.interstitialZoneId)
                                monetizationConfig.rewardedZoneId
                                    ?.let { viewState.loadFullScreenAd(it) }
                            }
                            // Server icons are fetched for every user, whether premium or not.
                            viewState.fetchStorageImages(servers.iconStoragePaths)
                            viewState.showProgress(75)
                        }
                }
                .flatMap {
                    val isPremium = it.second
                    val monetizationConfig = it.third
                    // Non-premium users wait for both getProducts and awaitAdOrTimeout on the
                    // app-open zone before the chain moves on. Both results are discarded, and
                    // only isPremium is carried forward.
                    if (isPremium) {
                        /*can show page immediately*/
                        Single.just(isPremium)
                    } else {
                        /*wait for the products and the app-open ad*/
                        zipToPair(
                            subscriptionInteractor.getProducts(),
                            awaitAdOrTimeout(monetizationConfig.appOpenedZoneId)
                        )
                            .map { isPremium }
                    }
                }
                .doOnSuccess { viewState.showProgress(100) }
                .flatMap { interactor.delayedJust(it, 600) }
                .ignoreElement()
                .subscribe({
                    // This runs only after the whole chain succeeds, including the delayedJust
                    // step with 600.
                    viewState.navigateToMain(churnGift)
                }, {
                    // Any failure in the chain ends here. It is logged, reported to Crashlytics,
                    // and the error dialog is shown instead of navigating.
                    Logger.log("something_wrong: " + it.message)
                    Logger.error(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    viewState.showErrorDialog()
                })
        )
    }
}
