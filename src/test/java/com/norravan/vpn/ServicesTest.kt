/*
 * Drives the app's background work along the paths the system uses. A push arrives as a broadcast
 * whose started service is then created and run by hand. The icon prefetch is taken from the
 * services the home screen starts. The session is kept up against a server that issues short-lived
 * tokens. A network change leads to a new IP lookup, counted through a replaced ProxySelector.
 * Tests that start a server stop it in finally, and the proxy test restores the system
 * ProxySelector there as well.
 */
package com.norravan.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import base.vpn.presentation.services.StorageImagesFetchService
import com.norravan.vpn.services.FirebaseMessagingService
import com.norravan.vpn.ui.presentation.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.BackendServer
import testing.Backend
import testing.awaitStarted
import testing.home
import testing.idleUntil
import testing.startMain
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Pushes, the icon prefetch and the session's upkeep, each delivered as the system delivers it. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** As Play services delivers a push: a broadcast to the app's receiver, which starts the messaging service. */
    private fun deliverPush(vararg data: Pair<String, String>) {
        // The RECEIVE action aimed at the app's package, carrying as "from" the sender id from the
        // app's resources.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", app.getString(R.string.gcm_defaultSenderId))
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        app.sendBroadcast(intent)
        var started: Intent? = null
        // Robolectric records started services instead of running them; nextStartedService takes
        // each from the queue, so intents with other actions are dropped until the messaging one
        // arrives.
        idleUntil(30) { shadowOf(app).nextStartedService?.takeIf { it.action == "com.google.firebase.MESSAGING_EVENT" }?.also { started = it } != null }
        // Creates the service with the captured intent and calls onStartCommand once; the wait
        // below ends when the service has stopped itself after handling the message.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java, started).create().startCommand(0, 1).get()
        idleUntil(30) { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun pushPostsANotificationThatOpensTheHomeScreen() {
        // Grants the permission a push sender holds, so the broadcast above can reach the
        // receiver.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // The test expects this message to post no notification from this service: after both
        // pushes, single() below requires exactly one.
        deliverPush("pw_msg" to "1", "title" to "From Pushwoosh")
        // The keys FCM uses for a notification payload; its body is expected back as the
        // notification's text.
        deliverPush("gcm.n.e" to "1", "gcm.n.body" to "New servers", "campaign" to "spring")

        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("New servers", posted.extras.getString(Notification.EXTRA_TEXT))
        // The notification's channel must exist, or the notification would not show on current
        // Android versions.
        assertNotNull(notifications.getNotificationChannel(posted.channelId))
        // Sending the content intent records an activity start, which awaitStarted picks up.
        posted.contentIntent.send()
        assertEquals(MainActivity::class.java.name, awaitStarted(MainActivity::class.java.name).component!!.className)
    }

    @Test
    fun prefetchLoadsEveryServerIconOfTheServerList() {
        val server = BackendServer.start(0, File("stubs/server/data"))
        try {
            val main = startMain(server.baseUrl()).get()
            idleUntil(30) { home(main) != null }
            // Drains the started-service queue and keeps the last prefetch intent; last throws if
            // the home screen started none.
            val fetch = generateSequence { shadowOf(app).nextStartedService }.last { it.component!!.className == StorageImagesFetchService::class.java.name }
            val list = JSONObject(File("stubs/server/data/servers.json").readText()).getJSONArray("servers")
            // Every iconStorageName in servers.json; both sides are compared as sets, so order and
            // repeats don't matter.
            val icons = (0 until list.length()).map { list.getJSONObject(it).getString("iconStorageName") }
            assertEquals(icons.toSet(), fetch.getStringArrayExtra("images")!!.toSet())

            val service = Robolectric.buildService(StorageImagesFetchService::class.java, fetch).create().startCommand(0, 1).get()
            // The service stops itself only when all listed icons are done.
            idleUntil(30) { shadowOf(service).isStoppedBySelf }

            // An icon the storage lacks fails to load and counts as done too.
            val missing = Intent(fetch).putExtra("images", arrayOf("flags/no-such-icon.png"))
            // Same intent with its images replaced by one path the storage lacks; the service must
            // still stop itself.
            val failing = Robolectric.buildService(StorageImagesFetchService::class.java, missing).create().startCommand(0, 1).get()
            idleUntil(30) { shadowOf(failing).isStoppedBySelf }
        } finally {
            server.stop()
        }
    }

    @Test
    fun homeScreenLoadsTheSubscriptionWithAnExpiredAccessToken() {
        val backend = Backend()
        try {
            // Tokens issued now live one second, so the token from this login expires soon.
            backend.server.setAccessTokenLifetimeMillis(1000)
            backend.users.loginOrCreateUser(backend.deviceInfo).blockingGet()
            backend.api.subscriptionApi().createOnBoardingTrial().blockingGet()
            // Later tokens live an hour, so the refreshed token stays valid for the rest of the
            // test.
            backend.server.setAccessTokenLifetimeMillis(3_600_000)
            val expired = backend.session.accessToken
            // 1,100 ms is past the 1,000 ms lifetime, so the saved token has surely expired.
            Thread.sleep(1100)

            val main = startMain(backend.server.baseUrl()).get()
            // The premium-access prompt is hidden once the trial's subscription has loaded, which
            // needs a request that succeeds despite the expired token.
            idleUntil(30) { home(main)?.view?.findViewById<View>(R.id.vg_access_premium)?.visibility == View.GONE }
            // A different token in the session shows that it was refreshed.
            assertNotEquals(expired, backend.session.accessToken)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun networkChangeFetchesTheIpInformationAgain() {
        val server = BackendServer.start(0, File("stubs/server/data"))
        // The IP-information address from the app's resources; only its host and port are matched
        // below.
        val ifConfig = URI(app.getString(R.string.ifconfig_url))
        val calls = mutableListOf<URI>()
        val system = ProxySelector.getDefault()
        // Counts the connections made to the ifconfig setting's address; the replacement server answers them.
        ProxySelector.setDefault(object : ProxySelector() {
            // Routing through an HTTP proxy sends the full request URL to the local server, which
            // answers in place of the real host.
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == ifConfig.host && uri.port == ifConfig.port) {
                    // Locked because the app's network threads call select while the test thread
                    // reads the count.
                    synchronized(calls) { calls += uri }
                    listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", server.port)))
                } else system.select(uri)

            // Connection failures are ignored, so the default selector is not told about them.
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        try {
            val main = startMain(server.baseUrl()).get()
            idleUntil(30) { home(main) != null }
            // The baseline count after the home screen's own lookups; only calls made after it
            // count.
            val before = synchronized(calls) { calls.size }

            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            // Reports a connected Wi-Fi network as active, as the system does when the device
            // changes networks.
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            val wifi = connectivity.activeNetwork!!
            // The capabilities add the Wi-Fi transport to that network.
            shadowOf(connectivity).setNetworkCapabilities(wifi, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            })
            // More calls than the baseline means the change started a new lookup.
            idleUntil(30) { synchronized(calls) { calls.size } > before }
        } finally {
            ProxySelector.setDefault(system)
            server.stop()
        }
    }
}
