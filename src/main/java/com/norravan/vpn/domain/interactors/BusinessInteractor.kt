/*
 * Decides when to ask the UI for the privacy, tutorial, purchase, rate-us and connected screens
 * and for interstitial ads, using subscription state, attribution data, remote config and stored
 * preferences. Construction stamps the signup time, reads and bumps the session counter, then zips
 * seven async sources; only after all of them succeed are the lateinit configs filled, the launch
 * sequence copied and the VPN-state and subscription streams watched. Requests leave through two
 * PublishSubjects, read by subscribeBusinessEvents and subscribeInterstitialAdEvents. The UI
 * drives the launch sequence by calling showNextInLaunchSequence again after it handles an event
 * marked continueLaunchSequenceAfter. Public methods that read config need the zip to have
 * completed first, because reading an unset lateinit property throws.
 */
package com.norravan.vpn.domain.interactors

import android.annotation.SuppressLint

import androidx.lifecycle.Lifecycle

import com.norravan.vpn.data.entities.AppsFlyerConversion
import com.norravan.vpn.data.entities.Optional
import com.norravan.vpn.data.entities.VpnState
import com.norravan.vpn.data.entities.business.BusinessEvent
import com.norravan.vpn.data.entities.business.ShowAcceptPrivacy
import com.norravan.vpn.data.entities.business.ShowConnectedDialog
import com.norravan.vpn.data.entities.business.ShowInterstitialAd
import com.norravan.vpn.data.entities.business.ShowPurchase
import com.norravan.vpn.data.entities.business.ShowRateUs
import com.norravan.vpn.data.entities.business.ShowTutorial
import com.norravan.vpn.data.entities.firebase.AdMonetizationRemoteConfig
import com.norravan.vpn.data.entities.firebase.BusinessFlowRemoteConfig
import com.norravan.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import com.norravan.vpn.data.entities.firebase.LaunchRemoteConfig
import com.norravan.vpn.data.entities.firebase.LaunchStep
import com.norravan.vpn.data.entities.firebase.TutorialRemoteConfig
import com.norravan.vpn.data.entities.server.Server
import com.norravan.vpn.data.preference.business_logic.IBusinessPreference
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository
import com.norravan.vpn.domain.repositories.remote_config.IFirebaseRemoteConfigRepository
import com.norravan.vpn.domain.repositories.subscription.ISubscriptionRepository
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository
import com.norravan.vpn.domain.rx.ISchedulerProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function7
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

class BusinessInteractor(
    lifecycle: Lifecycle,
    private val vpnRepository: IVpnRepository,
    private val remoteConfigRepository: IFirebaseRemoteConfigRepository,
    private val appsFlyerRepository: IAppsFlyerRepository,
    private val subscriptionRepository: ISubscriptionRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val businessPreference: IBusinessPreference,
    private val schedulerProvider: ISchedulerProvider
) : CompositeInteractor(lifecycle) {

    /**
     * These lateinit fields are assigned only inside the zip combiner below, so any code path that
     * reads them must run after that combiner.
     */
    private lateinit var launchRemoteConfig: LaunchRemoteConfig
    private lateinit var connectedOnboardingConfig: ConnectedOnboardingRemoteConfig
    private lateinit var businessFlowConfig: BusinessFlowRemoteConfig
    private lateinit var adMonetizationRemoteConfig: AdMonetizationRemoteConfig
    private lateinit var tutorialRemoteConfig: TutorialRemoteConfig
    private lateinit var afConversion: AppsFlyerConversion
    /**
     * Seeded by the zip, then kept current by the subscription stream; every should-show check
     * except privacy, rate-us and the connected dialog gates on it.
     */
    private var isPremium = false
    /**
     * Holds the count stored before this launch incremented it; shouldShowRateUsOnBoot compares it
     * with 2.
     */
    private var sessionNumber = 0
    /**
     * Used as a queue: nextLaunchStep takes items from the front until it is empty.
     */
    private var launchSequence: MutableList<LaunchStep> = mutableListOf()
    /**
     * The setter disposes any earlier timer before storing the new one, so scheduling replaces a
     * pending purchase timer and assigning null cancels it.
     */
    private var showPurchaseScreenAfterDelayDisposable: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    private fun setSessionNumber(sessionNumber: Int) {
        Timber.d("session number is: $sessionNumber")
        this.sessionNumber = sessionNumber
    }

    /**
     * PublishSubject does not replay, so an event emitted before the UI subscribes is lost.
     */
    private val subscriptionBusinessEventUpdates = PublishSubject.create<BusinessEvent>()
    /**
     * Kept apart from the screen events because ad requests are debounced instead of delayed.
     */
    private val subscriptionInterstitialAdEvents = PublishSubject.create<ShowInterstitialAd>()

    /**
     * Start time and session number are written synchronously before the async flow starts, so
     * both are set by the time any flow callback reads them.
     */
    init {
        initStartTime()
        initSessionNumber()
        initBusinessFlow()
    }

    private fun initStartTime() {
        // Written only once, so signupStartTime keeps the first launch's time, and the
        // free-location day limit counts from it.
        if (!businessPreference.isSignupStartTimeSettedUp) {
            businessPreference.signupStartTime = System.currentTimeMillis()
        }
    }

    private fun initSessionNumber() {
        // The value is read before the increment, so this launch sees the stored count and the
        // next launch sees it plus one.
        setSessionNumber(businessPreference.sessionNumber)
        businessPreference.incSessionNumber()
    }

    @SuppressLint("CheckResult")
    private fun initBusinessFlow() {
        // zip waits for all seven sources; if any one fails, only the error log runs, so no launch
        // steps, VPN handling or subscription tracking start this session.
        Single.zip(
            subscriptionRepository.getSubscription().map { it.isNotEmpty() },
            appsFlyerRepository.getAppsFlyerConversion(),
            remoteConfigRepository.getConnectedOnboardingRemoteConfig(),
            remoteConfigRepository.getBusinessFlowRemoteConfig(),
            remoteConfigRepository.getAdMonetizationRemoteConfig(),
            remoteConfigRepository.getTutorialRemoteConfig(),
            remoteConfigRepository.getLaunchRemoteConfig(),
            Function7 { isPremium: Boolean,
                        afConversion: AppsFlyerConversion,
                        connectedOnboardingConfig: ConnectedOnboardingRemoteConfig,
                        businessFlowConfig: BusinessFlowRemoteConfig,
                        adMonetizationRemoteConfig: AdMonetizationRemoteConfig,
                        tutorialRemoteConfig: TutorialRemoteConfig,
                        launchRemoteConfig: LaunchRemoteConfig ->
                this.isPremium = isPremium
                this.afConversion = afConversion
                this.connectedOnboardingConfig = connectedOnboardingConfig
                this.businessFlowConfig = businessFlowConfig
                this.adMonetizationRemoteConfig = adMonetizationRemoteConfig
                this.tutorialRemoteConfig = tutorialRemoteConfig
                this.launchRemoteConfig = launchRemoteConfig
                // The launch config is passed downstream so the map can copy its step list.
                launchRemoteConfig
            }
        )
            .map { launchSequence.clear(); launchSequence.addAll(it.launchSequence); launchSequence}
            .subscribe(
                {
                    // The watchers are subscribed here, not in init, because their handlers read
                    // the lateinit configs.
                    Timber.d("business flow initialized")
                    subscribeChangeVpnState()
                    subscribePurchaseSubscriptionTrialOrExpired()
                    showNextInLaunchSequence()

                    if (shouldShowRateUsOnBoot()) {
                        subscriptionBusinessEventUpdates.onNext(ShowRateUs)
                    }
                },
                { Timber.d("error while initializing business flow: $it") }
            )
            .connect()
    }

    @SuppressLint("CheckResult")
    private fun subscribeChangeVpnState() {
        vpnRepository.subscribeChangeVpnState()
            .subscribe { state ->
                Timber.d("vpn state changed to $state")
                // On disconnect the purchase screen takes precedence, and the interstitial is
                // requested only when the purchase screen is not shown.
                when (state) {
                    VpnState.DISCONNECTED -> {
                        if (shouldShowPurchaseScreenOnVpnDisconnect()) {
                            subscriptionBusinessEventUpdates.onNext(ShowPurchase())
                        } else if (shouldShowInterstitialAfterDisconnect()) {
                            subscriptionInterstitialAdEvents.onNext(
                                ShowInterstitialAd(
                                    adMonetizationRemoteConfig.interstitialZoneId
                                )
                            )
                        }
                    }

                    VpnState.CONNECTED -> {
                        // The delayed purchase screen is scheduled only when the connected dialog
                        // is shown, and only for free users whose config gives a non-null delay.
                        if (shouldShowConnectedDialogOnVpnConnect()) {
                            subscriptionBusinessEventUpdates.onNext(
                                ShowConnectedDialog(connectedOnboardingConfig.apps)
                            )

                            with(connectedOnboardingConfig) {
                                val showPurchaseAfter = showPurchaseScreenAfter
                                val disconnect = disconnectFromVPNAfterShowingPurchaseScreen

                                if (!isPremium && showPurchaseAfter != null) {
                                    Timber.d("purchase screen will be displayed in $showPurchaseAfter seconds, disconnect vpn after: $disconnect")
                                    scheduleShowPurchaseScreen(showPurchaseAfter, disconnect)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            .connect()
    }

    @SuppressLint("CheckResult")
    private fun subscribePurchaseSubscriptionTrialOrExpired() {
        subscriptionRepository.subscribePurchaseSubscriptionTrialOrExpired()
            .subscribe { optional ->
                isPremium = optional.isNotEmpty()
                // Setting the field to null cancels a pending delayed purchase screen, so a user
                // who subscribes during the delay does not see it.
                if (isPremium) {
                    showPurchaseScreenAfterDelayDisposable = null
                }
            }
            .connect()
    }

    private fun scheduleShowPurchaseScreen(delaySeconds: Int, disconnectOnShow: Boolean) {
        // timer emits once and then completes; after the ShowPurchase handler runs, doOnComplete
        // disconnects if asked. With a delay of 30, for example, the screen is requested 30 s
        // after connecting on the ui scheduler, then the VPN is dropped.
        showPurchaseScreenAfterDelayDisposable = Observable.timer(delaySeconds.toLong(), TimeUnit.SECONDS)
            .observeOn(schedulerProvider.ui())
            .doOnComplete {
                if (disconnectOnShow) {
                    vpnRepository.disconnect()
                }
            }
            .subscribe(
                { subscriptionBusinessEventUpdates.onNext(ShowPurchase()) },
                { Timber.e(it) }
            )
    }

    /**
     * Each event reaches the UI 300 ms after emission on the ui scheduler; delay keeps emission
     * order.
     */
    fun subscribeBusinessEvents(): Observable<BusinessEvent> =
        subscriptionBusinessEventUpdates
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    /**
     * Stores the flag that shouldShowPrivacyOnBoot reads, so the privacy step is skipped on later
     * launches.
     */
    fun acceptPrivacy() {
        businessPreference.setPolicySubmitted()
    }

    /**
     * Takes one step and either emits its event and stops, or recurses to the next step when its
     * condition fails. For example, with [PRIVACY, TUTORIAL, SUBSCRIPTION], privacy already
     * accepted and a premium user, all three are skipped, the queue empties and the else branch
     * logs the end.
     */
    fun showNextInLaunchSequence() {
        val launchStep = nextLaunchStep()
        Timber.d("show next in launch sequence: $launchStep")
        when (launchStep) {
            LaunchStep.PRIVACY -> {
                if (shouldShowPrivacyOnBoot()) {
                    subscriptionBusinessEventUpdates.onNext(ShowAcceptPrivacy())
                } else showNextInLaunchSequence()
            }
            LaunchStep.TUTORIAL -> {
                if (shouldShowTutorialOnBoot()) {
                    val showPurchaseAfterStartingPage =
                        if (afConversion.isFirstLaunch() != true) {
                            tutorialRemoteConfig.freeUsersShouldAlwaysSeeStartingTutorialPageAtPurchase
                        } else false

                    subscriptionBusinessEventUpdates.onNext(
                        ShowTutorial(showPurchaseAfterStartingPage)
                            .apply { continueLaunchSequenceAfter = true }
                    )
                } else showNextInLaunchSequence()
            }
            LaunchStep.SUBSCRIPTION -> {
                if (shouldShowPurchaseScreenOnBoot()) {
                    subscriptionBusinessEventUpdates.onNext(
                        ShowPurchase().apply { continueLaunchSequenceAfter = true }
                    )
                } else showNextInLaunchSequence()
            }
            LaunchStep.INTERSTITIAL_AD -> {
                if (shouldShowInterstitialOnBoot()) {
                    subscriptionInterstitialAdEvents.onNext(
                        ShowInterstitialAd(adMonetizationRemoteConfig.interstitialZoneId)
                            .apply { continueLaunchSequenceAfter = true }
                    )
                } else showNextInLaunchSequence()
            }
            else -> Timber.d("launch sequence is over")
        }
    }

    /**
     * Reads index 0 without throwing on an empty list and removes that element, so each step is
     * returned once.
     */
    private fun nextLaunchStep(): LaunchStep? {
        val step = this.launchSequence.getOrNull(0)
        if (step != null) {
            launchSequence.remove(step)
        }

        return step
    }

    /**
     * Persists the opt-out that shouldShowConnectedDialogOnVpnConnect checks on later connects.
     */
    fun disableConnectedDialog() {
        businessPreference.disableConnectedDialog()
    }

    private fun shouldShowPrivacyOnBoot(): Boolean {
        val should = businessPreference.isPrivacySubmitted.not()
        Timber.d("should show privacy screen on boot: $should")
        return should
    }

    private fun shouldShowTutorialOnBoot(): Boolean {
        val should = isPremium.not() && tutorialRemoteConfig.isEnabled
        Timber.d("should show tutorial screen on boot: $should")
        return should
    }

    private fun shouldShowPurchaseScreenOnBoot(): Boolean {
        val should = isPremium.not() && businessFlowConfig.freeUsersShouldSeePurchaseScreenOnBoot
        Timber.d("should show purchase screen on boot: $should")
        return should
    }

    private fun shouldShowRateUsOnBoot(): Boolean {
        // An exact match, so the rate-us prompt appears in only the one session whose stored count
        // is 2.
        val should = sessionNumber == 2
        Timber.d("should show rate us on boot: $should")
        return should
    }

    private fun shouldShowConnectedDialogOnVpnConnect(): Boolean {
        // Needs both the remote switch and the user's local setting, so either one can turn the
        // dialog off.
        val should = connectedOnboardingConfig.enabled && businessPreference.isConnectedDialogEnabled
        Timber.d("should show connected dialog on vpn connect: $should")
        return should
    }

    private fun shouldShowPurchaseScreenOnVpnDisconnect(): Boolean {
        val should = isPremium.not() && businessFlowConfig.freeUsersShouldSeePurchaseScreenOnDisconnect
        Timber.d("should show purchase screen on vpn disconnect: $should")
        return should
    }

    /**
     * The first value says whether the connection may proceed and the second is true on every
     * path. A denied premium server is logged to analytics, any denial requests the purchase
     * screen, and an allowed connect may request an interstitial first.
     */
    fun checkCanConnectToServer(server: Server): Pair<Boolean, Boolean> {
        val canConnect = if (server.isPremium) {
            canConnectToPremiumServers()
                .also { can -> if (!can) analyticsRepository.logAttemptToConnectPremium(server) }
        } else canConnectToFreeServers()

        if (!canConnect) {
            subscriptionBusinessEventUpdates.onNext(ShowPurchase())
        }

        if (canConnect && shouldShowInterstitialBeforeConnect()) {
            subscriptionInterstitialAdEvents.onNext(
                ShowInterstitialAd(adMonetizationRemoteConfig.interstitialZoneId)
            )
        }

        return Pair(canConnect, true)
    }

    /**
     * Premium users always pass; free users need the remote switch and, if a day limit is set, a
     * signup no older than it. For example, 3 days gives 3*24*60*60*1000 = 259,200,000 ms. The
     * check uses strictly greater, so the exact boundary instant still passes, and the 24L literal
     * keeps the product in Long.
     */
    private fun canConnectToFreeServers(): Boolean {
        if (isPremium) return true
        if (!businessFlowConfig.freeUsersCanConnectToFreeLocations) return false

        val cantConnectAfterDays = businessFlowConfig.freeUsersCantConnectToFreeLocationsAfterDaysOfSignup
        if (cantConnectAfterDays != null) {
            val cantConnectAfterMillis = cantConnectAfterDays * 24L * 60 * 60 * 1000
            if (System.currentTimeMillis() > businessPreference.signupStartTime + cantConnectAfterMillis) {
                return false
            }
        }

        return true
    }

    private fun canConnectToPremiumServers(): Boolean = isPremium

    /**
     * debounce drops every request followed by another within 100 ms, so a burst such as a
     * navigation then an immediate connect yields one ad request, the last one.
     */
    fun subscribeInterstitialAdEvents(): Observable<ShowInterstitialAd> =
        subscriptionInterstitialAdEvents
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

    private fun shouldShowInterstitialOnBoot(): Boolean {
        val should = isPremium.not() && adMonetizationRemoteConfig.showInterstitialAfterBoot
        Timber.d("should show interstitial on boot: $should")
        return should
    }

    private fun shouldShowInterstitialAfterDisconnect(): Boolean {
        val should = isPremium.not() && adMonetizationRemoteConfig.showInterstitialAfterDisconnect
        Timber.d("should show interstitial after disconnect: $should")
        return should
    }

    private fun shouldShowInterstitialBeforeConnect(): Boolean {
        val should = isPremium.not() && adMonetizationRemoteConfig.showInterstitialBeforeConnect
        Timber.d("should show interstitial before connect: $should")
        return should
    }

    /**
     * Config and isPremium are read once, at call time; a null or non-positive interval, or a
     * premium user, gives an empty stream. With 60, for example, it emits at 60 s, 120 s and so
     * on, each carrying the zone id read at emission.
     */
    fun subscribeInterstitialOnBrowserEverySeconds(): Observable<Optional<String>> {
        val showInterstitialOnBrowserEverySeconds =
            adMonetizationRemoteConfig.showInterstitialOnSafariViewEverySeconds ?: 0

        return if (isPremium.not() && showInterstitialOnBrowserEverySeconds > 0) {
            Observable.interval(showInterstitialOnBrowserEverySeconds.toLong(), TimeUnit.SECONDS)
                .map { Optional(adMonetizationRemoteConfig.interstitialZoneId) }
                .observeOn(schedulerProvider.ui())
        } else Observable.empty()
    }

    /**
     * Requests go through the shared ad subject, so the 100 ms debounce also applies to navigation
     * ads.
     */
    fun maybeShowInterstitialOnScreenChanged() {
        if (shouldShowInterstitialBetweenNavigations()) {
            subscriptionInterstitialAdEvents.onNext(
                ShowInterstitialAd(adMonetizationRemoteConfig.interstitialZoneId)
            )
        }
    }

    private fun shouldShowInterstitialBetweenNavigations(): Boolean {
        val should = isPremium.not() && adMonetizationRemoteConfig.showInterstitialBetweenNavigations
        Timber.d("should show interstitial between navigations connect: $should")
        return should
    }
}
