/*
 * Runs the VPN app's monetization and launch flow. When it is built, it waits for the subscription
 * state, the AppsFlyer conversion, the remote configs and a redeem token, and stores them all in
 * fields. After that it watches VPN state and subscription changes, and it steps through the
 * configured launch sequence unless a redeem token is present. Screens and ads are requested by
 * pushing events into businessEventSubject and fullScreenAdSubject. A premium-access expiry
 * timestamp is kept in memory and in preferences, and reward callbacks extend it. A
 * once-per-second countdown disconnects the VPN when that timestamp passes.
 */
package app.business

import android.text.format.DateUtils
import androidx.lifecycle.Lifecycle
import appsflyer.AppsFlyerRepository
import base.vpn.data.entities.AppsFlyerConversion
import base.vpn.data.entities.Optional
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.business.ShowAcceptPrivacy
import base.vpn.data.entities.business.ShowAccessPremium
import base.vpn.data.entities.business.ShowConnectedDialog
import base.vpn.data.entities.business.ShowFullScreenAd
import base.vpn.data.entities.business.ShowPurchase
import base.vpn.data.entities.business.ShowRateUs
import base.vpn.data.entities.business.ShowRewardEarnedDialog
import base.vpn.data.entities.business.ShowTutorial
import base.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import base.vpn.data.entities.firebase.AdRewardsRemoteConfig
import base.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.data.entities.firebase.LaunchRemoteConfig
import base.vpn.data.entities.firebase.LaunchStep
import base.vpn.data.entities.firebase.TutorialRemoteConfig
import base.vpn.data.entities.server.Server
import base.vpn.domain.interactors.BaseBusinessInteractor
import base.vpn.domain.repositories.analytics.AnalyticsRepository
import logging.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function9
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference as BusinessPreference
import io.reactivex.disposables.Disposable
import app.remoteconfig.RemoteConfigSource as RemoteConfigRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider as SchedulerProvider
import com.norravan.vpn.domain.repositories.servers.IServersRepository as ServersRepository
import subscription.SubscriptionRepository
import norviza.VpnController
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The lateinit config fields are filled only by the asynchronous zip started in init, so any
 * override that reads them must run after initialization has succeeded; if it runs earlier, Kotlin
 * throws UninitializedPropertyAccessException.
 */
class BusinessFlowInteractor(lifecycle: Lifecycle,
                             vpnRepository: VpnController,
                             remoteConfigRepository: RemoteConfigRepository,
                             private val appsFlyerRepository: AppsFlyerRepository,
                             private val subscriptionRepository: SubscriptionRepository,
                             private val serversRepository: ServersRepository,
                             private val analyticsRepository: AnalyticsRepository,
                             businessPreference: BusinessPreference,
                             schedulerProvider: SchedulerProvider)
    : BaseBusinessInteractor(lifecycle, vpnRepository, remoteConfigRepository, businessPreference, schedulerProvider) {

    /**
     * Seeded from the initial subscription check and then kept current by
     * subscribeSubscriptionState; nearly every ad, purchase and countdown decision is gated on it.
     */
    private var subscribed = false

    /**
     * Stays null when the AppsFlyer Optional is empty; only its isFirstLaunch flag is read, when
     * choosing the tutorial's starting page.
     */
    private var appsFlyerConversion: AppsFlyerConversion? = null

    /**
     * This and the four fields below are assigned together in combineInitialConfigs;
     * adRewardsConfig can also be filled earlier through onAdRewardsConfigLoaded.
     */
    private lateinit var connectedOnboardingConfig: ConnectedOnboardingRemoteConfig
    private lateinit var businessFlowConfig: BusinessFlowRemoteConfig
    private lateinit var tutorialConfig: TutorialRemoteConfig
    private lateinit var launchConfig: LaunchRemoteConfig
    private lateinit var adRewardsConfig: AdRewardsRemoteConfig

    /**
     * Only checked for presence: a non-empty value suppresses the whole launch sequence.
     */
    private lateinit var redeemToken: Optional<String>

    /**
     * Kept so that restarting or cancelling the countdown disposes the previous interval and never
     * runs two at once.
     */
    private var vpnConnectionTimer: Disposable? = null
    /**
     * Kept so that scheduling again, or becoming subscribed, drops a pending purchase-screen
     * timer.
     */
    private var purchaseScreenTimer: Disposable? = null

    // Moment until which premium locations may be used without a subscription
    private var vpnConnectionExpireAt: Long = businessPreference.vpnConnectionExpireAt

    init {
        // Starts the asynchronous load straight away, so the interactor begins working as soon as
        // it is constructed.
        subscribeToBusinessFlow()
    }

    // region Configuration
    private fun formatConnectionExpireTime(duration: Long): String {
        // An expired window restarts from now, while an active one is stacked onto. For example,
        // with expiry at 10:00, now at 10:05 and a duration of 600000 ms, the new expiry is 10:15;
        // with expiry at 10:20 instead, it becomes 10:30.
        setVpnConnectionExpireAt(if (vpnConnectionExpireAt < System.currentTimeMillis()) {
            System.currentTimeMillis() + duration
        } else {
            vpnConnectionExpireAt + duration
        })
        val format = "HH:mm"
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Formats the already-updated expiry as hours and minutes in the default locale, so the
        // text carries no date.
        return sdf.format(vpnConnectionExpireAt)
    }

    /**
     * Checks run in order: subscribers always pass, then the global remote switch, then an
     * optional cutoff in days after signup. With 7 days, access ends once now exceeds signupStart
     * + 7 × 86400000 ms; a null day count means no cutoff.
     */
    private fun canConnectToFreeLocation(): Boolean =
            if (subscribed) {
                true
            } else if (!businessFlowConfig.freeUsersCanConnectToFreeLocations) {
                false
            } else if (businessFlowConfig.freeUsersCantConnectToFreeLocationsAfterDaysOfSignup?.let { days ->
                        System.currentTimeMillis() > businessPreference.getSignupStartTime() + days * DateUtils.DAY_IN_MILLIS
                    } == true) {
                false
            } else true

    /**
     * Premium servers are usable by subscribers, or by anyone whose rewarded expiry still lies in
     * the future.
     */
    private fun hasActiveVpnAccess(): Boolean = subscribed || vpnConnectionExpireAt > System.currentTimeMillis()

    /**
     * Used as a map function: it caches the freshly loaded config and returns its enabled flag.
     */
    private fun onAdRewardsConfigLoaded(config: AdRewardsRemoteConfig): Boolean {
        adRewardsConfig = config
        return config.isEnabled
    }

    private fun hasRedeemToken() = redeemToken.value != null

    // region Rx
    // Waits for the subscription state, AppsFlyer data and all remote configs before the launch sequence starts
    private fun subscribeToBusinessFlow() {
        // The zip emits only after all nine sources succeed. If any one fails, onInitError runs
        // and none of the fields, observers or launch steps are set up. The combiner returns Unit,
        // so only completion is kept.
        addDisposable(Single.zip(
                subscriptionRepository.getSubscription().map { it.isNotEmpty() },
                appsFlyerRepository.getAppsFlyerConversion(),
                remoteConfigRepository.getConnectedOnboardingConfig(),
                remoteConfigRepository.getBusinessFlowConfig(),
                remoteConfigRepository.getAdMonetizationConfig(),
                remoteConfigRepository.getTutorialConfig(),
                remoteConfigRepository.getLaunchConfig(),
                remoteConfigRepository.getAdRewardsConfig(),
                appsFlyerRepository.getRedeemToken(),
                Function9(::combineInitialConfigs))
                .ignoreElement()
                .subscribe(::onBusinessFlowInitialized, ::onInitError))
    }

    /**
     * Exists only for its side effects: it copies every zipped value into a field. The untyped
     * Optional is cast to a nullable AppsFlyerConversion.
     */
    private fun combineInitialConfigs(subscribed: Boolean,
                                      maybeAfConversion: Optional<*>,
                                      connectedOnboardingConfig: ConnectedOnboardingRemoteConfig,
                                      businessFlowConfig: BusinessFlowRemoteConfig,
                                      adMonetizationRemoteConfig: AdMonetizationRemoteConfig,
                                      tutorialRemoteConfig: TutorialRemoteConfig,
                                      launchRemoteConfig: LaunchRemoteConfig,
                                      adRewardsRemoteConfig: AdRewardsRemoteConfig,
                                      redeemToken: Optional<String>) {
        this.subscribed = subscribed
        appsFlyerConversion = maybeAfConversion.value as AppsFlyerConversion?
        this.connectedOnboardingConfig = connectedOnboardingConfig
        this.businessFlowConfig = businessFlowConfig
        this.adMonetizationRemoteConfig = adMonetizationRemoteConfig
        this.tutorialConfig = tutorialRemoteConfig
        this.launchConfig = launchRemoteConfig
        this.adRewardsConfig = adRewardsRemoteConfig
        this.redeemToken = redeemToken
    }

    private fun onBusinessFlowInitialized() {
        Logger.log("business flow initialized")
        // The VPN and subscription observers start whether or not a redeem token exists; only the
        // launch sequence depends on the token.
        subscribeVpnState()
        subscribeSubscriptionState()

        if (!hasRedeemToken()) {
            // The queue is cleared before refilling so the steps follow exactly the configured
            // order, with no leftovers.
            launchSteps.clear()
            launchSteps.addAll(LaunchStep.fromValues(launchConfig.sequence))
            // Consumes the first launch step; the rate-us check below runs after that step has
            // been dispatched.
            onAppStart()
            if (shouldShowRateUs) {
                businessEventSubject.onNext(ShowRateUs)
            }
        }
    }

    private fun onInitError(e: Throwable) {
        // The failure is only logged, so the interactor stays without configs or observers.
        Logger.log("error while initializing business flow: $e")
    }

    private fun schedulePurchaseScreen(seconds: Int, disconnectVpn: Boolean) {
        // Disposing first means a new VPN connection replaces any pending purchase screen instead
        // of adding a second one.
        purchaseScreenTimer?.dispose()
        purchaseScreenTimer = Observable.timer(seconds.toLong(), TimeUnit.SECONDS)
                .observeOn(schedulerProvider.ui())
                .doOnComplete {
                    // The timer emits once and then completes, so the purchase event is sent
                    // before the optional disconnect.
                    if (disconnectVpn) vpnRepository.disconnect()
                }
                .subscribe(::showPurchaseScreen, ::logTimerError)
    }

    private fun showPurchaseScreen(it: Long) {
        // The timer's tick value is ignored.
        businessEventSubject.onNext(ShowPurchase())
    }

    private fun logTimerError(e: Throwable) {
        Logger.error(e)
    }
    // endregion

    // region Business Logic
    private fun setVpnConnectionExpireAt(expireAt: Long) {
        // The preference and the field are written together so the expiry survives a restart and
        // matches what the countdown reads.
        businessPreference.vpnConnectionExpireAt = expireAt
        vpnConnectionExpireAt = expireAt
    }

    private fun shouldShowConnectedDialog(): Boolean {
        // The remote switch and the locally stored setting must both allow the dialog.
        val show = connectedOnboardingConfig.enabled && businessPreference.isConnectedDialogEnabled()
        Logger.log("should show connected dialog on vpn connect: $show")
        return show
    }

    private fun shouldShowPurchaseScreenOnBoot(): Boolean {
        // Subscribers never get the boot purchase screen, whatever the config says.
        val show = if (subscribed) false else businessFlowConfig.freeUsersShouldSeePurchaseScreenOnBoot
        Logger.log("should show purchase screen on boot: $show")
        return show
    }

    private fun shouldShowPurchaseScreenOnDisconnect(): Boolean {
        val show = if (subscribed) false else businessFlowConfig.freeUsersShouldSeePurchaseScreenOnDisconnect
        Logger.log("should show purchase screen on vpn disconnect: $show")
        return show
    }

    private fun shouldShowTutorialOnBoot(): Boolean {
        val show = if (subscribed) false else tutorialConfig.isEnabled
        Logger.log("should show tutorial screen on boot: $show")
        return show
    }

    private fun subscribeVpnState() {
        // Each state change is paired with the currently selected server, so the CONNECTED branch
        // can tell whether the session is premium.
        addDisposable(vpnRepository.stateChanges()
                .flatMap { vpnState -> serversRepository.getSelectedServer()
                        .toObservable()
                        .map { server -> Pair(server, vpnState) } }
                .subscribe { (server, vpnState) ->
                    Logger.log("vpn state changed to $vpnState")
                    when (vpnState) {
                        VpnState.CONNECTED -> {
                            if (!subscribed) {
                                // Only premium sessions of unsubscribed users are timed;
                                // free-server sessions have no countdown here.
                                if (server.isPremium) {
                                    startVpnConnectionCountdown()
                                }
                            }
                            if (shouldShowConnectedDialog()) {
                                businessEventSubject.onNext(ShowConnectedDialog(connectedOnboardingConfig.apps))
                                val showPurchaseScreenAfter = connectedOnboardingConfig.showPurchaseScreenAfter
                                val disconnectFromVpnAfterShowingPurchaseScreen = connectedOnboardingConfig.disconnectFromVPNAfterShowingPurchaseScreen
                                // A null delay disables the scheduled purchase screen; the value
                                // is in seconds and is ignored for subscribers.
                                if (!subscribed && showPurchaseScreenAfter != null) {
                                    Logger.log("purchase screen will be displayed in $showPurchaseScreenAfter seconds, disconnect vpn after: $disconnectFromVpnAfterShowingPurchaseScreen")
                                    schedulePurchaseScreen(showPurchaseScreenAfter, disconnectFromVpnAfterShowingPurchaseScreen)
                                }
                            }
                        }

                        VpnState.DISCONNECTED -> {
                            if (!subscribed) {
                                // For subscribers the countdown has already been cancelled by the
                                // subscription observer.
                                cancelVpnConnectionCountdown()
                            }
                            // The purchase screen takes precedence: the disconnect interstitial is
                            // considered only when that screen is not shown.
                            if (shouldShowPurchaseScreenOnDisconnect()) {
                                businessEventSubject.onNext(ShowPurchase())
                            } else {
                                if (shouldShowInterstitialAfterDisconnect()) {
                                    fullScreenAdSubject.onNext(ShowFullScreenAd(adMonetizationRemoteConfig.interstitialZoneId,
                                            ShowFullScreenAd.AdType.INTERSTITIAL, "showInterstitialAfterDisconnect"))
                                }
                            }
                        }

                        else -> {
                        }
                    }
                })
    }

    private fun subscribeSubscriptionState() {
        // Losing a subscription only clears the flag; it does not restart a countdown or a
        // purchase timer.
        addDisposable(subscriptionRepository.observeSubscription()
                .subscribe { subscription ->
                    subscribed = subscription.isNotEmpty()
                    if (subscribed) {
                        // Becoming subscribed stops the premium time limit and any purchase screen
                        // still waiting to appear.
                        cancelVpnConnectionCountdown()
                        purchaseScreenTimer?.dispose()
                    }
                })
    }

    private fun startVpnConnectionCountdown() {
        vpnConnectionTimer?.dispose()
        // The first tick fires immediately, so an expiry that has already passed disconnects at
        // once. With the expiry 5 s ahead, the disconnect happens on roughly the sixth tick.
        vpnConnectionTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribe {
                    val left = vpnConnectionExpireAt - System.currentTimeMillis()
                    Logger.log("subscribeVpnConnectionTimeLeftTimer: $left")
                    if (left <= 0) {
                        cancelVpnConnectionCountdown()
                        vpnRepository.disconnect()
                    }
                }
                .also { addDisposable(it) }
    }

    private fun cancelVpnConnectionCountdown() {
        vpnConnectionTimer?.dispose()
        vpnConnectionTimer = null
    }
    // endregion

    override fun canShowAppOpenAd(): Boolean {
        // Subscribers never see app-open ads, whatever the config says.
        val isShow = !subscribed && adMonetizationRemoteConfig.showAppOpenOnDidBecameActive
        Logger.log("should show app open on become active: $isShow")
        return isShow
    }

    // Each skipped step moves straight on to the next one in the sequence
    override fun onAppStart() {
        // Steps that show a screen flag their event with continueLaunchSequenceAfter and return,
        // leaving the next step for a later onAppStart call.
        val event = pollLaunchStep()
        Logger.log("show next in launch sequence: $event")
        when (event) {
            LaunchStep.PRIVACY -> {
                // Unlike the other screen steps, the privacy event is not flagged to continue the
                // sequence.
                if (shouldShowPrivacyScreen) {
                    businessEventSubject.onNext(ShowAcceptPrivacy())
                } else onAppStart()
            }

            LaunchStep.TUTORIAL -> {
                if (shouldShowTutorialOnBoot()) {
                    // On an AppsFlyer-reported first launch the tutorial skips the initial state;
                    // otherwise, including when there is no conversion, the remote flag decides.
                    val showInitialState = if (appsFlyerConversion?.isFirstLaunch == true) false
                    else tutorialConfig.freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase
                    businessEventSubject.onNext(ShowTutorial(showInitialState).apply { this.continueLaunchSequenceAfter = true })
                } else onAppStart()
            }

            LaunchStep.SUBSCRIPTION -> {
                if (shouldShowPurchaseScreenOnBoot()) {
                    businessEventSubject.onNext(ShowPurchase().apply { this.continueLaunchSequenceAfter = true })
                } else onAppStart()
            }

            LaunchStep.INTERSTITIAL_AD -> {
                if (shouldShowAppOpenAfterBoot()) {
                    fullScreenAdSubject.onNext(ShowFullScreenAd(adMonetizationRemoteConfig.appOpenedZoneId,
                            ShowFullScreenAd.AdType.APP_OPEN, "showAppOpenAfterBoot", true)
                            .apply { this.continueLaunchSequenceAfter = true })
                } else onAppStart()
            }

            else -> {
                // Any other value ends the sequence without emitting anything.
                Logger.log("launch sequence is over")
            }
        }
    }

    override fun trackEvent(zoneId: String) {
        // The reward duration is configured in seconds and converted to milliseconds; for example,
        // 300 extends premium access by 300000 ms, which is five minutes.
        val s = formatConnectionExpireTime(adRewardsConfig.rewardDuration * 1000L)
        businessEventSubject.onNext(ShowRewardEarnedDialog(s, adRewardsConfig.isEnabled))
    }

    override fun isFullScreenAdShown(): Boolean {
        // True only when the counter is exactly 1, and it emits the rate-us prompt as a side
        // effect.
        val isShown = businessPreference.getRateUsCounter() == 1
        if (isShown) {
            businessEventSubject.onNext(ShowRateUs)
        }
        return isShown
    }

    override fun observeInterstitialAd(): Observable<ShowFullScreenAd> {
        // A null or non-positive interval yields no ads. For example, 120 emits the first ad after
        // 120 s and then one every 120 s. Subscription status is read only once, at subscription
        // time.
        val interval = adMonetizationRemoteConfig.showInterstitialOnSafariViewEverySeconds ?: 0
        return if (!subscribed && interval > 0) {
            Observable.interval(interval.toLong(), TimeUnit.SECONDS)
                    .map {
                        ShowFullScreenAd(adMonetizationRemoteConfig.interstitialZoneId,
                                ShowFullScreenAd.AdType.INTERSTITIAL, "showInterstitialOnSafariViewEverySeconds")
                    }
                    .observeOn(schedulerProvider.ui())
        } else {
            Observable.empty()
        }
    }
    // endregion

    // region Ad Business Logic
    protected fun shouldShowAppOpenAfterBoot(): Boolean {
        // Read when the INTERSTITIAL_AD launch step is reached.
        val isShow = !subscribed && adMonetizationRemoteConfig.showAppOpenAfterBoot
        Logger.log("should show app open on boot: $isShow")
        return isShow
    }

    override fun showAd() {
        // Grants a fixed 600000 ms, that is ten minutes, of premium access and reports the new
        // expiry time.
        val s = formatConnectionExpireTime(600_000)
        businessEventSubject.onNext(ShowRewardEarnedDialog(s, adRewardsConfig.isEnabled))
    }

    protected fun shouldShowInterstitialAfterDisconnect(): Boolean {
        val show = !subscribed && adMonetizationRemoteConfig.showInterstitialAfterDisconnect
        Logger.log("should show interstitial after disconnect: $show")
        return show
    }

    override fun isServerAvailable(server: Server): Boolean {
        // Every attempt is registered, including ones that end up unavailable.
        businessPreference.registerConnectAttempt()
        val available = when {
            server.isPremium -> {
                val hasActiveVpnAccess = hasActiveVpnAccess()
                if (!hasActiveVpnAccess) {
                    // Analytics are reported only for premium attempts that are refused.
                    analyticsRepository.onAttemptedToConnectPremium(server)
                }
                hasActiveVpnAccess
            }
            else -> canConnectToFreeLocation()
        }
        if (!available) {
            // Any refusal, premium or free, leads to the premium-access prompt.
            businessEventSubject.onNext(ShowAccessPremium())
        }
        // An interstitial is requested only for allowed connections, never alongside the
        // premium-access prompt.
        if (available && shouldShowInterstitialBeforeConnect()) {
            fullScreenAdSubject.onNext(ShowFullScreenAd(adMonetizationRemoteConfig.interstitialZoneId,
                    ShowFullScreenAd.AdType.INTERSTITIAL, "showInterstitialBeforeConnect"))
        }
        return available
    }

    protected fun shouldShowInterstitialBeforeConnect(): Boolean {
        // Users with an active rewarded window are spared the interstitial before connecting.
        val isShow = !subscribed && adMonetizationRemoteConfig.showInterstitialBeforeConnect
                && vpnConnectionExpireAt < System.currentTimeMillis()
        Logger.log("should show interstitial before connect: $isShow")
        return isShow
    }

    override fun reloadServers() {
        val rewardedZoneId = adMonetizationRemoteConfig.rewardedZoneId
        // Without a rewarded zone nothing is emitted; otherwise a rewarded ad is requested with an
        // empty placement name.
        if (rewardedZoneId != null) {
            fullScreenAdSubject.onNext(ShowFullScreenAd(rewardedZoneId, ShowFullScreenAd.AdType.REWARDED, ""))
        }
    }

    /**
     * Returns the ad-rewards enabled flag, from the cached config when it is already set, or by
     * loading the config and caching it on the way.
     */
    override fun observeUserPremium(): Single<Boolean> = if (::adRewardsConfig.isInitialized) {
        Single.just(adRewardsConfig.isEnabled)
    } else {
        remoteConfigRepository.getAdRewardsConfig().map(::onAdRewardsConfigLoaded)
    }
    // endregion
}
