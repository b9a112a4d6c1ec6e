package com.norravan.vpn

import android.widget.TextView
import com.norravan.vpn.data.preference.user.UserPreference
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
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
import testing.awaitStarted
import testing.idleUntil
import testing.newProcess
import java.io.File

/** The program's start: the launcher intent opens the splash, which signs the device in and opens the home screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launchSplash(apiUrl: String): SplashActivity {
        newProcess()
        SessionPreferences(app).setApiUrl(apiUrl)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun splashSignsInAndOpensTheHomeScreen() {
        val server = BackendServer.start(0, File("stubs/server/data"))
        try {
            launchSplash(server.baseUrl())
            val next = awaitStarted(MainActivity::class.java.name)
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertNotNull(UserPreference(app).userId)

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            idleUntil(30) { main.supportFragmentManager.fragments.any { it is ConnectionFragment } }
            val home = main.supportFragmentManager.fragments.first { it is ConnectionFragment }
            val serverName = home.requireView().findViewById<TextView>(R.id.tv_server_name)!!
            idleUntil(30) { serverName.text.isNotEmpty() }
            assertEquals("Frankfurt", serverName.text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun splashShowsTheErrorDialogWhenTheServerIsDown() {
        val splash = launchSplash("http://127.0.0.1:9/")
        idleUntil(30) { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
