/*
 * Runs the user, server and redeem repositories against a local fake backend under Robolectric.
 * Each test first logs in or creates a user, because the server, cluster and redeem calls need the
 * stored tokens. JUnit builds a new instance for each test, so each test gets a fresh Backend,
 * which stopServer shuts down afterwards. The tests set the fake server's token lifetime and
 * redeem codes to drive the expiry and error cases.
 */
package app.api

import app.redeem.RedeemRepositoryImpl
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.domain.repositories.servers.ServersRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import testing.Backend
import java.util.Date
import java.util.concurrent.TimeUnit

/** The program's repositories and API provider, joined as di.AppModule joins them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val backend = Backend()
    private val server = backend.server
    private val session = backend.session
    private val userPreference = backend.userPreference
    private val api = backend.api
    private val users = backend.users
    /**
     * Built here from the backend's api and preferences rather than taken from Backend. The second
     * ServersRepository in the refresh test is built the same way.
     */
    private val servers = ServersRepository(api, ServerPreference(backend.context), userPreference)
    private val deviceInfo = backend.deviceInfo

    @After
    fun stopServer() = backend.stop()

    @Test
    fun newUserIsCreatedAndItsIdAndTokensStored() {
        // blockingGet waits for the Single, so the asserts below see the stored id and tokens.
        val (userId, firstServers) = users.loginOrCreateUser(deviceInfo).blockingGet()
        assertEquals(userId, userPreference.userId)
        assertTrue(session.accessToken!!.isNotEmpty() && session.refreshToken!!.isNotEmpty())
        assertTrue(firstServers.value!!.isNotEmpty())
        // A second start logs in with the stored user instead of creating another.
        assertEquals(userId, users.loginOrCreateUser(deviceInfo).blockingGet().first)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetried() {
        // A 1 ms lifetime makes the token issued at login expire almost at once. The lifetime is
        // raised again before the next call so that the refreshed token stays valid, and the 5 ms
        // sleep makes sure the first token has run out.
        server.setAccessTokenLifetimeMillis(1)
        users.loginOrCreateUser(deviceInfo).blockingGet()
        val expired = session.accessToken
        server.setAccessTokenLifetimeMillis(60_000)
        Thread.sleep(5)
        assertTrue(servers.getServers().blockingGet().isNotEmpty())
        // The call succeeds with a different token, which shows the refresh happened and the
        // request was retried.
        assertNotEquals(expired, session.accessToken)

        // A call refused again after its refresh fails instead of refreshing for ever.
        server.setAccessTokenLifetimeMillis(0)
        // With a lifetime of 0, every newly issued token is already expired, so the retried call
        // is refused with 401 again.
        session.setAccessToken(expired!!)
        // Runs on the io scheduler and waits at most 10 seconds, so a refresh loop would end the
        // test as a failed assertion instead of hanging it.
        ServersRepository(api, ServerPreference(backend.context), userPreference).getServers()
            .subscribeOn(Schedulers.io()).test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { it is HttpException && it.code() == 401 }
    }

    @Test
    fun serverListAndSelectionAsTheScreensExpect() {
        users.loginOrCreateUser(deviceInfo).blockingGet()
        val list = servers.getServers().blockingGet()
        // The list must contain both free and premium servers, and more than one category name.
        assertTrue(list.any { it.isFree } && list.any { it.isPremium })
        assertTrue(list.map { it.category.name }.distinct().size > 1)
        // Nothing chosen yet: the first free server is selected and kept.
        val selected = servers.getSelectedServer().blockingGet()
        assertEquals(list.first { it.isFree }, selected)
        servers.saveSelectedServer(list.last(), false).blockingAwait()
        assertEquals(list.last(), servers.getSelectedServer().blockingGet())
    }

    @Test
    fun clusterComesBackForTheChosenServer() {
        val userId = users.loginOrCreateUser(deviceInfo).blockingGet().first
        val free = servers.getServers().blockingGet().first { it.isFree }
        val settings = free.protocolSettings!!
        // The request uses the free server's protocol, port protocol and nas identifier. The
        // cluster must echo these back, together with a non-empty otp and the logged-in user's id.
        val cluster = servers.getCluster(settings.vpnProtocol, settings.vpnPortProtocol, free.nasIdentifier).blockingGet()
        assertEquals(free.nasIdentifier, cluster.nasIdentifier)
        assertEquals(settings.vpnProtocol, cluster.vpnProtocol.protocol)
        assertTrue(cluster.otp.isNotEmpty())
        assertEquals(userId, cluster.userId)
    }

    @Test
    fun redeemCodesPreviewWithTheirLimitsAndFailAsTheDialogHandles() = runBlocking {
        users.loginOrCreateUser(deviceInfo).blockingGet()
        // 86_400_000 ms is one day. GIFT-3 allows 3 devices and expires a day from now, while
        // OLD-1 expired a day ago.
        server.addRedeemCode("GIFT-3", 3, Date(System.currentTimeMillis() + 86_400_000), "premium_month")
        server.addRedeemCode("OLD-1", 1, Date(System.currentTimeMillis() - 86_400_000), "premium_month")
        val redeem = RedeemRepositoryImpl(api)

        val preview = redeem.previewSubscription("GIFT-3").data!!
        assertEquals(3, preview.deviceLimit)
        assertEquals(0, preview.devicesLinked)
        // Redeeming links this device, so devicesLinked goes from 0 in the preview to 1.
        assertEquals(1, redeem.redeemSubscription("GIFT-3").data!!.devicesLinked)

        val expired = redeem.previewSubscription("OLD-1")
        assertNull(expired.data)
        // An expired code comes back as 410 with no data, and an unknown code as 404. Errors are
        // returned in the result, not thrown.
        assertEquals(410, expired.code)
        assertEquals(404, redeem.previewSubscription("NO-SUCH-CODE").code)
    }
}
