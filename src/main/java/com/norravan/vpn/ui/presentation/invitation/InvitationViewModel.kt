/*
 * Holds the invitation screen's logic: analytics calls, the invitation link, and the action that
 * finishes the flow. Its dependencies are injected from the application component when it is
 * built.
 */
package com.norravan.vpn.ui.presentation.invitation

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import appsflyer.AppsFlyerRepository
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import com.norravan.vpn.ApplicationLauncher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.drawer.DrawerActions
import scheduler.SchedulerProvider

@SuppressLint("CheckResult")
class InvitationViewModel : ViewModel() {

    /**
     * Fills the lateinit fields below. Reading any of them before this runs would throw.
     */
    init {
        ApplicationLauncher.appComponent.inject(this)
    }

    lateinit var appsFlyerRepository: AppsFlyerRepository
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var businessInteractor: BusinessInteractor
    lateinit var router: DrawerActions

    fun logInviteButtonTapped() = analyticsRepository.onInviteButtonTapped()

    fun logShareScreenDismissed() = analyticsRepository.onShareScreenDismissed()

    fun logShareScreenShowed() = analyticsRepository.onShareScreenShown()

    /**
     * Being lazy, the flow is built once on first access and the same instance is returned after
     * that. Each emitted wrapper is mapped to its `value`, which may be null.
     */
    val link: Flow<String?> by lazy {
        appsFlyerRepository.generateInvitationLink().map { it.value }
    }

    /**
     * Shows an ad first and then closes the drawer, in that order.
     */
    fun onShareComplete() {
        businessInteractor.showAd()
        router.closeDrawer()
    }
}
