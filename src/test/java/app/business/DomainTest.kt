/*
 * Runs the business-flow and VPN interactors under Robolectric against a Backend instance,
 * building the real repositories by hand as fields so every test gets a fresh set. The first field
 * initializer logs in or creates the Backend's user before any other field reads its preferences
 * or session. The hand-made lifecycle is moved to RESUMED before any interactor receives it. Tests
 * subscribe RxJava test observers and then poll with idleUntil until the expected values appear,
 * because the work runs on the provided schedulers. The backend is stopped after each test.
 */
package app.business

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.remoteconfig.FirebaseRemoteConfigSource
import appsflyer.AppsFlyerRepositoryImpl
import base.vpn.data.Environment
import base.vpn.data.entities.VpnState
import base.vpn.data.entities.business.BusinessEvent
import base.vpn.data.entities.business.ShowAcceptPrivacy
import base.vpn.data.entities.business.ShowAccessPremium
import base.vpn.data.entities.business.ShowTutorial
import base.vpn.data.entities.business.TermsOfUseAccepted
import base.vpn.data.vpn.VpnConnectionFactory
import base.vpn.domain.interactors.VpnInteractor
import com.appsflyer.AppsFlyerLib
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norravan.vpn.data.preference.business_logic.BusinessPreference
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.domain.repositories.servers.ServersRepository
import com.norravan.vpn.domain.rx.SchedulerProvider
import norviza.VpnControllerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowVpnService
import subscription.SubscriptionRepository
import testing.Backend
import testing.idleUntil
import tracking.AnalyticsRepositoryImpl

/** The program's interactors over its repositories, the replacement server and the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class DomainTest {
    /**
     * Kotlin runs property initializers top to bottom, and blockingGet waits for the login, so
     * servers, remote config and AppsFlyer below are built only after this user exists.
     */
    private val backend = Backend().apply { users.loginOrCreateUser(deviceInfo).blockingGet() }
    private val context = backend.context
    /**
     * A bare LifecycleOwner whose registry the test sets directly, with no activity behind it.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    /**
     * Set to RESUMED up front, so every component handed this lifecycle sees an active owner from
     * its construction.
     */
    private val lifecycle = owner.registry.apply { currentState = Lifecycle.State.RESUMED }
    private val schedulers = SchedulerProvider()
    private val serverPreference = ServerPreference(context)
    private val servers = ServersRepository(backend.api, serverPreference, backend.userPreference)
    private val remoteConfig = FirebaseRemoteConfigSource(context, FirebaseRemoteConfig.getInstance(), backend.session, Environment.PROD)
    private val analytics = AnalyticsRepositoryImpl(context, lifecycle, "1.0", serverPreference)
    /**
     * One controller holds both connection types and is shared by businessFlow() and the
     * VpnInteractor, so state read from it in one test step reflects the other's calls.
     */
    private val vpnController = VpnConnectionFactory().run {
        VpnControllerImpl(createOpenVpnConnection(lifecycle, context), createStrongswanConnection(lifecycle, context), serverPreference)
    }
    private val businessPreference = BusinessPreference(context)

    /**
     * A new BusinessFlowInteractor on each call, so a test can write businessPreference first and
     * build the flow afterwards, as the signup-time test does.
     */
    private fun businessFlow() = BusinessFlowInteractor(
        lifecycle, vpnController, remoteConfig,
        AppsFlyerRepositoryImpl(context, AppsFlyerLib.getInstance(), backend.userPreference, backend.api, analytics, schedulers, Environment.PROD),
        SubscriptionRepository(backend.api), servers, analytics, businessPreference, schedulers
    )

    @After
    fun stopServer() = backend.stop()

    @Test
    fun remoteConfigGivesTheLaunchSequence() {
        val flow = businessFlow()
        val events = flow.observeBusinessEvents().test()
        idleUntil { events.values().isNotEmpty() }
        // The first event must be the privacy step before the test moves the sequence on.
        assertTrue(events.values()[0] is ShowAcceptPrivacy)
        // Accepting the terms moves the sequence on to the tutorial, as the console's config orders it.
        flow.hideAd()
        // The test then waits for at least three events, the same number the take(3) below
        // compares.
        flow.onAppStart()
        idleUntil { events.values().size >= 3 }
        assertEquals(listOf(ShowAcceptPrivacy::class, TermsOfUseAccepted::class, ShowTutorial::class),
            events.values().take(3).map { it::class })
    }

    @Test
    fun connectAndDisconnectWalkTheVpnStates() {
        val vpn = VpnInteractor(lifecycle, vpnController, servers, remoteConfig, analytics, schedulers)
        val states = vpnController.stateChanges().test()
        // first throws NoSuchElementException if the server list has no free server.
        val free = servers.getServers().blockingGet().first { it.isFree }

        // The first connect asks for the VPN permission; once the user grants it, the connect goes through.
        val permission = vpn.observeVpnIntents().test()
        // This first connect is expected to emit a permission intent rather than connect, and the
        // test waits for it before granting.
        vpn.connectToServer(free).subscribe()
        idleUntil { permission.values().isNotEmpty() }
        // A null prepare result makes VpnService.prepare report the permission as already given,
        // so the second connect can proceed.
        ShadowVpnService.setPrepareResult(null)
        vpn.handleVpnPermission(true)
        vpn.connectToServer(free).subscribe()
        idleUntil { states.values().lastOrNull() == VpnState.CONNECTED }
        // The states observer was subscribed before either connect, so its first value shows the
        // controller's first emission was CONNECTING.
        assertEquals(VpnState.CONNECTING, states.values().first())
        assertEquals(VpnState.CONNECTED, vpnController.currentState())

        // Two ticks of the connection timer are taken; their difference must be at least 1000, so
        // ticks 0 and 1000 pass while 0 and 500 fail.
        val elapsed = vpnController.connectionTime().take(2).toList().blockingGet()
        assertTrue("elapsed time counts up: $elapsed", elapsed[1] - elapsed[0] >= 1000)

        vpn.createDisconnectCompletable().subscribe()
        // last() is used here because the values are already non-empty after CONNECTED was seen.
        idleUntil { states.values().last() == VpnState.DISCONNECTED }
    }

    @Test
    fun premiumServerIsRefusedForAFreeUserWithThePremiumPrompt() {
        val flow = businessFlow()
        val events = flow.observeBusinessEvents().test()
        idleUntil { events.values().isNotEmpty() }
        val premium = servers.getServers().blockingGet().first { it.isPremium }

        // The refusal is returned at once, while the premium prompt arrives later as an event,
        // hence the wait that follows.
        assertFalse(flow.isServerAvailable(premium))
        idleUntil { events.values().any { it is ShowAccessPremium } }
    }

    @Test
    fun freeUserPastTheConfiguredDaysIsRefusedAFreeServer() {
        val free = servers.getServers().blockingGet().first { it.isFree }
        // 8 * 24 * 3600 = 691200 fits in an Int, and multiplying by 1000L gives 691,200,000, eight
        // days back. The flow is built only after this write.
        businessPreference.setSignupStartTime(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L)
        val flow = businessFlow()
        val events = flow.observeBusinessEvents().test()
        idleUntil { events.values().isNotEmpty() }

        assertFalse(flow.isServerAvailable(free))
        idleUntil { events.values().any { it is ShowAccessPremium } }
        // Within the configured days the same server is allowed.
        businessPreference.setSignupStartTime(System.currentTimeMillis())
        // The same flow instance is reused, so this check expects the signup time to be read again
        // on each call.
        assertTrue(flow.isServerAvailable(free))
    }
}
