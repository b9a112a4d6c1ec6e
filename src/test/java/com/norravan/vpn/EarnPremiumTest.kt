package com.norravan.vpn

import admost.sdk.AdMostPlaceholderActivity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumFragment
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumDialogFragment
import com.norravan.vpn.ui.presentation.access_premium.EarnMoreDialogFragment
import com.norravan.vpn.ui.presentation.access_premium.RewardPickFragment
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowVpnService
import stubs.server.BackendServer
import testing.awaitStarted
import testing.idleUntil
import testing.startMain
import testing.texts
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Earning premium access: a rewarded ad from the access-premium screen, and the prompt shown for a premium server. */
@RunWith(RobolectricTestRunner::class)
class EarnPremiumTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start(0, File("stubs/server/data"))
    private val london = "5e1c0005-7a2b-4c3d-9e8f-000000000005"

    @After
    fun stopServer() = server.stop()

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    private inline fun <reified T> MainActivity.shows() = supportFragmentManager.fragments.any { it is T && it.isResumed }

    /** Starts the app with London (premium) picked before, and waits for the business flow: its launch sequence opens its first step. */
    private fun startWithPremiumServerSelected(): MainActivity {
        ServerPreference(app).setSelectedServerId(london)
        ShadowVpnService.setPrepareResult(null) // VPN permission given before
        val main = startMain(server.baseUrl()).get()
        awaitStarted(AcceptPrivacyActivity::class.java.name)
        return main
    }

    @Test
    fun watchedRewardedAdGivesPremiumUntilTheShownTimeAndNotNowConnects() {
        val main = startWithPremiumServerSelected()
        main.findViewById<View>(R.id.vg_access_premium)!!.performClick()
        idleUntil { main.shows<AccessPremiumFragment>() }
        main.findViewById<View>(R.id.btn_earn)!!.performClick()
        idleUntil { main.shows<RewardPickFragment>() && main.findViewById<View>(R.id.btnWatchAd)!!.isShown }
        main.findViewById<View>(R.id.btnWatchAd)!!.performClick()

        // The rewarded ad is requested and shown (the AdMost stand-in's screen), then watched to its end.
        val ad = awaitStarted(AdMostPlaceholderActivity::class.java.name)
        val watchedAt = System.currentTimeMillis()
        val placeholder = Robolectric.buildActivity(AdMostPlaceholderActivity::class.java, ad).setup().get()
        val close = ArrayList<View>().apply { placeholder.window.decorView.findViewsWithText(this, "Close", View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()

        idleUntil { main.supportFragmentManager.findFragmentByTag(EarnMoreDialogFragment::class.java.simpleName) != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag(EarnMoreDialogFragment::class.java.simpleName) as EarnMoreDialogFragment).dialog as AlertDialog
        // The reward (adRewardsRemoteConfig: 1800 s) counted from the end of the ad.
        val until = listOf(watchedAt, System.currentTimeMillis()).map { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it + 1800_000) }
        assertTrue(dialog.texts.toString(), until.any { dialog.texts.contains(app.getString(R.string.premium_expires_at, it)) })

        // "Not now" connects to the selected (premium) server, which the reward now lets this free user use.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { !dialog.isShowing }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil(30) { text(main, R.id.tv_status) == app.getString(R.string.connected) }
        assertEquals("London", text(main, R.id.tv_server_name))
        // Premium until then: the countdown that ends a free user's premium connection leaves this one up.
        val end = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > end }
        assertEquals(app.getString(R.string.connected), text(main, R.id.tv_status))
    }

    @Test
    fun decliningTheConnectToPremiumDialogConnectsToAFreeServer() {
        val main = startWithPremiumServerSelected()
        idleUntil { text(main, R.id.tv_server_name) == "London" }
        main.findViewById<View>(R.id.btn_connection)!!.performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag(ConnectToPremiumDialogFragment::class.java.simpleName) != null }
        val dialog = (main.supportFragmentManager.findFragmentByTag(ConnectToPremiumDialogFragment::class.java.simpleName) as ConnectToPremiumDialogFragment).dialog!!
        dialog.findViewById<View>(R.id.btn_decline)!!.performClick()
        idleUntil(30) { text(main, R.id.tv_status) == app.getString(R.string.connected) }
        assertEquals("Frankfurt", text(main, R.id.tv_server_name))
    }
}
