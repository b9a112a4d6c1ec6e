/*
 * Drives the connection screen by subscribing to the VPN, subscription and business interactors
 * and pushing results to the Moxy viewState. onFirstViewAttach starts the long-lived subscriptions
 * once, and attachView redraws the current state without animation on every attach. A connect
 * request takes the selected server through analytics, an optional 5 s wait while a full-screen ad
 * shows, an availability filter and an optional 800 ms delay before connectToServer, with the
 * connecting flag blocking overlapping requests. The connection-time subscription is kept apart in
 * timerDisposable: it starts on CONNECTED and is disposed on any other state and in onDestroy. All
 * other subscriptions go through addDisposable.
 */
package com.norravan.vpn.ui.presentation.main

import android.content.Intent
import base.vpn.data.entities.Optional
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.server.Server
import base.vpn.data.entities.subscription.Subscription
import base.vpn.domain.interactors.AnalyticsInteractor
import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.domain.interactors.VpnInteractor
import base.vpn.presentation.ui.presentation.BasePresenter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.navigation.ScreenFactory
import app.drawer.DrawerActions
import app.business.SubscriptionInteractor
import timber.log.Timber

class ConnectionPresenter(
  private val interactor: VpnInteractor,
  private val subscriptionInteractor: SubscriptionInteractor,
  private val analyticsInteractor: AnalyticsInteractor,
  private val businessInteractor: BusinessInteractor,
  private val router: DrawerActions
) : BasePresenter<ConnectionView>() {

  /**
   * Held separately from addDisposable so the timer can be replaced on each restart and stopped
   * alone.
   */
  private var timerDisposable: Disposable? = null

  /**
   * Volatile because it is read on the calling thread but written from Rx callbacks, which run on
   * the computation scheduler after delay.
   */
  @Volatile
  private var connecting: Boolean = false

  private fun initialize() {
    // empty
  }

  override fun attachView(view: ConnectionView) {
    super.attachView(view)
    // Runs on each attach, including after the view is recreated, so the screen shows the current
    // state without waiting for a change.
    viewState.showConnectionState(interactor.vpnState, false)
  }

  override fun onDestroy() {
    stopTimer()
    super.onDestroy()
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    observeSubscription()
    initialize()
    loadSelectedServer()
    observeVpnState()
    observeVpnPermissionRequests()
    observeSelectedServerChanges()

    // Covers a connection that already exists when the screen first opens, so the timer runs
    // before any state change is observed.
    if (interactor.vpnState == VpnState.CONNECTED) {
      startTimer()
    }
  }

  fun setVpnPermissionResult(isSuccess: Boolean) {
    interactor.handleVpnPermission(isSuccess)
  }

  fun onMenuClick() {
    router.openDrawer()
  }

  fun onAccessPremiumClick() {
    analyticsInteractor.trackAccessPremiumBannerTapped()
    router.navigateTo(ScreenFactory.accessPremiumScreen())
  }

  fun onUpgradeMenuClick() {
    router.navigateTo(ScreenFactory.upgradeToPremiumScreen())
  }

  fun onServerClick() {
    router.navigateTo(ScreenFactory.serversScreen())
  }

  fun onInvitationClick() {
    router.navigateTo(ScreenFactory.invitationScreen())
  }

  fun reconnectToSelected() {
    // Analytics gets the selected server, but disconnectVpn ignores it and simply subscribes to
    // the interactor's disconnect Completable.
    val disposable = interactor.observeSelectedServer()
      .doOnSuccess { trackConnectEnd(it) }
      .flatMapCompletable { disconnectVpn(it) }
      .subscribe(
        { onEmptyDisconnect() },
        { logDisconnectError(it) }
      )
    addDisposable(disposable)
  }

  fun connect(withDelay: Boolean = false) {
    // Drops repeated calls while one is in flight; canConnect clears the flag when the server is
    // unavailable, prepareConnect just before connecting, the error handler on a failure.
    if (connecting) {
      return
    }
    connecting = true

    // Example: with withDelay true and an ad showing, connectToServer is subscribed about 5000 +
    // 800 ms later. If the server is unavailable, filter completes empty, so flatMapCompletable
    // completes without connecting and onEmptyConnect runs.
    val disposable = interactor.observeSelectedServer()
      .doOnSuccess { trackConnectStart(it) }
      .flatMap { delayForServerSwitch(it) }
      .filter { canConnect(it) }
      .delay(if (withDelay) 800 else 0, TimeUnit.MILLISECONDS)
      .flatMapCompletable { prepareConnect(it) }
      .subscribe(
        { onEmptyConnect() },
        { connecting = false; logConnectError(it) }
      )

    addDisposable(disposable)
  }

  private fun canConnect(server: Server): Boolean {
    // Clearing the flag here matters because a filtered-out server never reaches prepareConnect,
    // and connect would otherwise stay blocked.
    val canConnect = businessInteractor.isServerAvailable(server)
    if (!canConnect) {
      connecting = false
    }
    return canConnect
  }

  private fun delayForServerSwitch(server: Server): Single<Server> {
    // The ad check is made once, when the server arrives, not polled during the wait.
    val isAdVisible = businessInteractor.isFullScreenAdShown()

    return Single.just(server).delay(
      if (isAdVisible) {
        5000L
      } else {
        0L
      }, TimeUnit.MILLISECONDS
    )
  }

  private fun trackConnectStart(server: Server) {
    analyticsInteractor.trackServerConnected(server)
  }

  private fun prepareConnect(server: Server): Completable {
    connecting = false
    return interactor.connectToServer(server)
  }

  private fun loadSelectedServer() {
    val disposable = interactor.observeSelectedServer()
      .subscribe(
        { showServer(it) },
        { logSelectedServerError(it) }
      )
    addDisposable(disposable)
  }

  private fun observeSubscription() {
    // Each emission is an Optional. An empty value means there is no subscription, which shows the
    // trial banner and menu item.
    val disposable = subscriptionInteractor.getSubscription()
      .subscribe(
        { handleSubscription(it) },
        { logSubscriptionError(it) }
      )
    addDisposable(disposable)
  }

  private fun observeSelectedServerChanges() {
    // Each server emitted replaces the server shown. This is separate from the one-off load in
    // loadSelectedServer.
    val disposable = interactor.observeServers()
      .subscribe(
        { applySelectedServer(it) }
      )
    addDisposable(disposable)
  }

  private fun observeVpnState() {
    // Every state change is shown animated and also starts or stops the timer through
    // handleVpnState.
    val disposable = interactor.observeVpnStateChanges()
      .subscribe(
        { handleVpnState(it) }
      )
    addDisposable(disposable)
  }

  private fun observeVpnPermissionRequests() {
    // Each emitted intent is passed to the view, which launches it and later reports back through
    // setVpnPermissionResult.
    val disposable = interactor.observeVpnIntents().subscribe { handleVpnPermissionRequest(it) }
    addDisposable(disposable)
  }

  private fun updateTrialVisibility(value: Subscription?) {
    // The trial is shown exactly when the subscription value is null.
    viewState.showOrHideTrial(value == null)
  }

  private fun trackConnectEnd(server: Server) {
    analyticsInteractor.trackServerDisconnected(server)
  }

  private fun disconnectVpn(server: Server): Completable {
    return interactor.createDisconnectCompletable()
  }

  private fun applySelectedServer(server: Server) {
    viewState.showSelectedServer(server)
  }

  private fun handleVpnState(vpnState: VpnState) {
    viewState.showConnectionState(vpnState, true)
    if (vpnState == VpnState.CONNECTED) {
      startTimer()
    } else {
      stopTimer()
    }
  }

  private fun handleVpnPermissionRequest(intent: Intent) {
    viewState.requestVpnPermissions(intent)
  }

  private fun handleSubscription(value: Optional<Subscription>) {
    updateTrialVisibility(value.value)
  }

  private fun startTimer() {
    // Disposing first prevents two timer subscriptions if CONNECTED arrives again or after the
    // start in onFirstViewAttach.
    stopTimer()
    timerDisposable = interactor.observeConnectionTime()
      .subscribe { updateTimer(it) }
  }

  private fun updateTimer(time: Long) {
    viewState.updateConnectionTime(time)
  }

  private fun stopTimer() {
    // Only disposes; the reference stays, and startTimer overwrites it.
    timerDisposable?.dispose()
  }

  /**
   * Both a completed connect and an empty result from the availability filter end here.
   */
  private fun onEmptyConnect() {
    // NO-OP
  }

  private fun onEmptyDisconnect() {
    // NO-OP
  }

  private fun showServer(server: Server) {
    viewState.showSelectedServer(server)
  }

  private fun logConnectError(throwable: Throwable) {
    Timber.e(throwable)
  }

  private fun logDisconnectError(throwable: Throwable) {
    Timber.e(throwable)
  }

  private fun logSelectedServerError(throwable: Throwable) {
    Timber.e(throwable)
  }

  private fun logSubscriptionError(throwable: Throwable) {
    Timber.e(throwable)
  }
}
