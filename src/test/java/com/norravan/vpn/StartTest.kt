/*
 * Checks the program's start from the launcher intent. With a running BackendServer, the splash
 * signs the device in and MainActivity shows the connection fragment with the server name
 * "Frankfurt" from the server's data. With the API URL on a loopback port where the test starts no
 * server, the splash shows a dialog and starts no activity. The second test builds the splash
 * itself, since startMain waits for MainActivity.
 */
package com.norravan.vpn

import android.widget.TextView
import com.norravan.vpn.data.preference.user.UserPreference
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionPreferences
import stubs.server.BackendServer
import testing.idleUntil
import testing.newProcess
import testing.startMain
import java.io.File

/** The program's start: the launcher intent opens the splash, which signs the device in and opens the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun splashSignsInAndOpensTheHomeScreen() {
        val server = BackendServer.start(0, File("stubs/server/data"))
        try {
            val main = startMain(server.baseUrl()).get()
            // startMain returns only after MainActivity starts, so the splash has stored the user
            // id by now.
            assertNotNull(UserPreference(app).userId)
            // The home fragment is added after MainActivity is set up, so the test waits for it.
            idleUntil(30) { main.supportFragmentManager.fragments.any { it is ConnectionFragment } }
            val home = main.supportFragmentManager.fragments.first { it is ConnectionFragment }
            val serverName = home.requireView().findViewById<TextView>(R.id.tv_server_name)!!
            // The server name is filled in after the server list loads; an empty text means it has
            // not loaded yet.
            idleUntil(30) { serverName.text.isNotEmpty() }
            assertEquals("Frankfurt", serverName.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun splashShowsTheErrorDialogWhenTheServerIsDown() {
        // The splash alone (startMain waits for the home screen, which a server that is down never gives).
        newProcess()
        // Points the API at a loopback address where the test runs no server, so sign-in fails.
        SessionPreferences(app).setApiUrl("http://127.0.0.1:9/")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher intent must resolve to the splash, or this test would not be testing the
        // start.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Any dialog ends the wait; it must also be showing.
        idleUntil(30) { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The splash starts nothing when sign-in fails, so the user stays on the error.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
