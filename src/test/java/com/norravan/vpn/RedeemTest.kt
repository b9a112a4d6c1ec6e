/*
 * Exercises redeeming a code end to end under Robolectric, with the app talking to a BackendServer
 * that each test instance starts on a free port and that is stopped after every test. Both tests
 * open the app through startMain and wait for the home screen. They then reach the redeem sheet by
 * its fragment tag and the newest showing AlertDialog through the two helpers. The first test
 * previews a code from a deep link, redeems it, checks the subscription on the server and expects
 * OK to ask for an exit and a splash restart. The second feeds three failing codes in turn,
 * closing each error before the next.
 */
package com.norravan.vpn

import android.app.Dialog
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemBottomSheetDialogFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionPreferences
import stubs.server.BackendServer
import testing.awaitStarted
import testing.exitAsked
import testing.home
import testing.idleUntil
import testing.serverCall
import testing.startMain
import testing.texts
import java.io.File
import java.util.Date

/** Redeeming a code: the app opened from a redeem deep link shows the code's preview and redeems it on the server. */
@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port; JUnit builds a new instance for each test method,
     * so each test gets its own server.
     */
    private val server = BackendServer.start(0, File("stubs/server/data"))
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); expiry dates below are set as now plus or
     * minus multiples of it.
     */
    private val day = 86_400_000L

    @After
    fun stopServer() = server.stop()

    /**
     * The link startMain puts as the launcher intent's data; the code to redeem travels as
     * deep_link_value.
     */
    private fun redeemLink(code: String) = "https://onelink.me/stub-onelink?deep_link_sub1=redeem_token&deep_link_value=$code"

    private fun sheet(main: MainActivity): RedeemBottomSheetDialogFragment {
        // The sheet is tagged with its class's simple name; if it never appears, idleUntil fails
        // with "timed out" before the cast below could fail.
        idleUntil(30) { main.supportFragmentManager.findFragmentByTag(RedeemBottomSheetDialogFragment::class.java.simpleName) != null }
        return main.supportFragmentManager.findFragmentByTag(RedeemBottomSheetDialogFragment::class.java.simpleName) as RedeemBottomSheetDialogFragment
    }

    private fun latestAlert(): Dialog {
        // Requiring an AlertDialog that is showing keeps any other newest dialog, or an alert
        // already dismissed, from ending the wait.
        idleUntil(30) { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun redeemLinkPreviewsTheCodeAndRedeemingMakesTheUserPremium() {
        // Three devices, expiring now + 10 × 86,400,000 + 43,200,000 ms; the extra half day keeps
        // the expected "10 days" clear of a whole-day boundary while the test runs.
        server.addRedeemCode("GIFT-3", 3, Date(System.currentTimeMillis() + 10 * day + day / 2), "premium_month")
        val main = startMain(server.baseUrl(), redeemLink("GIFT-3")).get()
        idleUntil(30) { home(main) != null }
        val view = sheet(main).requireView()
        val allowed = view.findViewById<TextView>(R.id.devices_allowed_tv)!!
        // The preview is filled in after the sheet shows, so the test waits for the allowed count,
        // 3, as given to addRedeemCode.
        idleUntil(30) { allowed.text.toString() == "3" }
        assertEquals("0", view.findViewById<TextView>(R.id.devices_in_use_tv)!!.text.toString())
        assertEquals("10 days", view.findViewById<TextView>(R.id.expires_in_tv)!!.text.toString())

        view.findViewById<Button>(R.id.redeem_button)!!.performClick()
        val success = latestAlert() as AlertDialog
        // One redemption uses one of the three devices, so 3 − 1 = 2 are left.
        assertTrue(success.texts.containsAll(listOf("Success", "Code redeemed. Devices left: 2")))
        // Asks the server directly with the token the app saved, so the subscription is checked
        // where it is stored and not only where it is shown.
        val me = serverCall(server, "GET", "subscriptions/me", SessionPreferences(app).accessToken)
        assertEquals("premium_month", me["data"].asJsonObject["productId"].asString)

        // OK starts the app again at the splash (and ends this process).
        assertTrue(exitAsked {
            success.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idling runs the click's posted work inside the block, so the exit request is made
            // while exitAsked refuses it.
            shadowOf(Looper.getMainLooper()).idle()
        })
        // Robolectric records the restart intent without launching it; awaitStarted skips any
        // activity starts recorded before it.
        val restart = awaitStarted(SplashActivity::class.java.name)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun unknownExpiredAndUsedUpCodesShowTheirOwnMessages() {
        // Expired one day ago.
        server.addRedeemCode("OLD-1", 1, Date(System.currentTimeMillis() - day), "premium_month")
        // Still valid for a day but allows only one device; that slot is used up below by a
        // different user.
        server.addRedeemCode("ONCE-1", 1, Date(System.currentTimeMillis() + day), "premium_month")
        // Creates a second user with an empty body and reads its token from
        // data.accessToken.accessToken.
        val other = serverCall(server, "POST", "users", null, "{}")["data"].asJsonObject["accessToken"].asJsonObject["accessToken"].asString
        // Redeems ONCE-1 as that other user, so the app's own attempt finds no device left.
        serverCall(server, "POST", "subscriptions/stripe/redeem", other, """{"redeemToken":"ONCE-1"}""")

        // No deep link here: each code is handed straight to the sheet below.
        val main = startMain(server.baseUrl()).get()
        idleUntil(30) { home(main) != null }
        for ((code, message) in listOf(
            "NO-SUCH-CODE" to R.string.label_error,
            "OLD-1" to R.string.label_redeem_code_expired,
            "ONCE-1" to R.string.label_redeem_code_max_apply
        )) {
            main.showRedeemSubscriptionBottomSheet(code)
            // Only waits for the sheet to exist; the error alert is what this case checks.
            sheet(main)
            val error = latestAlert() as AlertDialog
            // The code is the assertion message, naming the case that failed.
            assertTrue(code, error.texts.contains(app.getString(message)))
            error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Waiting for the sheet to go keeps the next round's sheet() from finding this one;
            // the alert just closed is no longer showing, so latestAlert waits for the new one.
            idleUntil { main.supportFragmentManager.findFragmentByTag(RedeemBottomSheetDialogFragment::class.java.simpleName) == null }
        }
    }
}
