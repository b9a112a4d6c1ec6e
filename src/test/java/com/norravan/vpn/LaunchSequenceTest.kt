/*
 * Robolectric tests that start the program through startMain against a fresh test Backend and then
 * drive its screens: privacy and tutorial, the interstitial after a disconnect, the connected
 * dialog and the rate dialog. The Backend's server base URL is passed to startMain, and the server
 * is stopped after each test. The MainActivity helpers find the home ConnectionFragment's view,
 * then connect and disconnect through its one button and wait on the status text, so disconnect
 * assumes an earlier connect. Started activities are read from the shadow's start queue, either
 * through awaitStarted or by draining it after idling the main looper.
 */
package com.norravan.vpn

import admost.sdk.AdMostPlaceholderActivity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norravan.vpn.data.preference.business_logic.BusinessPreference
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogFragment
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.tutorial.TutorialActivity
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import testing.Backend
import testing.awaitStarted
import testing.idleUntil
import testing.startMain
import java.time.Duration

/** The launch sequence, ads, the connected dialog and rate-us, from the program's start (launcher -> splash -> MainActivity). */
@RunWith(RobolectricTestRunner::class)
class LaunchSequenceTest {
    /**
     * A new backend for each test instance; its server's base URL is what each test hands to
     * startMain.
     */
    private val backend = Backend()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = backend.stop()

    /**
     * The first attached ConnectionFragment's root view; first throws if no such fragment is
     * attached yet, and requireView throws if its view isn't created.
     */
    private fun MainActivity.home() = supportFragmentManager.fragments.first { it is ConnectionFragment }.requireView()

    /**
     * The status label as plain text, which connect and disconnect compare with resource strings.
     */
    private fun MainActivity.status() = home().findViewById<TextView>(R.id.tv_status)!!.text.toString()

    /**
     * One button serves both directions: connect and disconnect both tap it, and the current state
     * decides what happens.
     */
    private fun MainActivity.pressConnectionButton() = home().findViewById<View>(R.id.btn_connection)!!.performClick()

    /** Waits for the launch sequence's first step (the business flow has its config), then connects from the home screen. */
    private fun MainActivity.connect() {
        awaitStarted(AcceptPrivacyActivity::class.java.name)
        ShadowVpnService.setPrepareResult(null) // the VPN permission granted before
        pressConnectionButton()
        // Compares with the resource string rather than a literal, so the check follows whatever
        // text the connected state sets.
        idleUntil(30) { status() == getString(R.string.connected) }
    }

    /** Disconnects from the home screen (its button takes one tap a second) and waits for the disconnected state. */
    private fun MainActivity.disconnect() {
        // Thread.sleep lets real time pass, not looper time, so the button's one-tap-a-second
        // limit has run out before this tap.
        Thread.sleep(1000)
        pressConnectionButton()
        idleUntil(30) { status() == getString(R.string.tv_disconnected) }
    }

    /** Connects, then waits for the connected dialog. */
    private fun MainActivity.connectedDialog(): Fragment {
        connect()
        // Waits for the fragment to have a view as well, since an attached fragment whose view
        // isn't created yet would make requireView throw for callers.
        idleUntil { supportFragmentManager.fragments.any { it is ConnectedDialogFragment && it.view != null } }
        return supportFragmentManager.fragments.first { it is ConnectedDialogFragment }
    }

    /** The activities started until the main looper has run [seconds] more. */
    private fun MainActivity.startedWithin(seconds: Long): List<Intent> {
        // Runs the main looper's tasks scheduled within this span of simulated time, so delayed
        // starts happen; with 0, only work already due runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // nextStartedActivity removes and returns one intent at a time and null ends the sequence,
        // so the queue is drained and a later call sees only newer starts.
        return generateSequence { shadowOf(this).nextStartedActivity }.toList()
    }

    /**
     * The cast fails if the latest dialog isn't an AlertDialog; idling afterwards lets work posted
     * by the click run.
     */
    private fun acceptLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newUserSeesPrivacyFirstAndAcceptingItContinuesToTheTutorial() {
        // No preferences are set beforehand, so the launch sequence starts at privacy.
        val main = startMain(backend.server.baseUrl()).get()
        val privacy = awaitStarted(AcceptPrivacyActivity::class.java.name)
        assertEquals(AcceptPrivacyActivity::class.java.name, privacy.component!!.className)

        // The started intent only records the start; the test builds the activity from it and
        // destroys it after the tap before waiting for the next step.
        val screen = Robolectric.buildActivity(AcceptPrivacyActivity::class.java, privacy).setup()
        screen.get().findViewById<View>(R.id.btn_submit)!!.performClick()
        screen.pause().stop().destroy()
        val tutorial = awaitStarted(TutorialActivity::class.java.name)
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)

        // Closing the tutorial goes on to the next step, the subscription step's upgrade screen.
        val closed = Robolectric.buildActivity(TutorialActivity::class.java, tutorial).setup()
        // Its last page tells of the money back.
        repeat(2) { closed.get().findViewById<View>(R.id.btn_next)!!.performClick() }
        // ViewPager2 holds its pages in a RecyclerView that is its first child; a view holder for
        // position 2 exists only once that page has been laid out.
        val pages = closed.get().findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(2) != null }
        assertEquals(app.getString(R.string.tutorial_data_source_money_back_title),
            pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        idleUntil { closed.get().findViewById<View>(R.id.btn_dismiss)!!.isShown }
        closed.get().findViewById<View>(R.id.btn_dismiss)!!.performClick()
        closed.pause().stop().destroy()
        idleUntil { main.supportFragmentManager.fragments.any { it is UpgradeToPremiumFragment && it.view != null } }
        val upgrade = main.supportFragmentManager.fragments.first { it is UpgradeToPremiumFragment }.requireView()
        idleUntil { upgrade.findViewById<ViewGroup>(R.id.vgProducts)!!.childCount > 0 }
    }

    @Test
    fun freeUserGetsTheInterstitialAfterDisconnect() {
        val main = startMain(backend.server.baseUrl()).get()
        main.connect()
        main.disconnect()
        // Exactly one start within two seconds of looper time, and it is the ad library's
        // placeholder activity.
        assertEquals(listOf(AdMostPlaceholderActivity::class.java.name), main.startedWithin(2).map { it.component?.className })
    }

    @Test
    fun premiumUserGetsNoInterstitial() {
        // The backend user is subscribed before the program starts.
        backend.subscribe()
        val main = startMain(backend.server.baseUrl()).get()
        main.connect()
        main.disconnect()
        assertEquals(emptyList<Intent>(), main.startedWithin(2))
    }

    @Test
    fun connectedDialogListsTheAppsAndAnExplicitOneAsksThenOpensTheInAppBrowser() {
        val main = startMain(backend.server.baseUrl()).get()
        val dialog = main.connectedDialog()
        val apps = dialog.requireView().findViewById<ViewGroup>(R.id.vg_apps)!!
        // Two app entries; the second is the explicit one, marked by its visible censored label.
        assertEquals(2, apps.childCount)

        val explicit = apps.getChildAt(1)
        assertEquals(View.VISIBLE, explicit.findViewById<View>(R.id.tvCensored)!!.visibility)
        explicit.performClick()
        // The first tap starts nothing; the dialog it raises is accepted, and only the second tap
        // opens the browser.
        assertEquals(emptyList<Intent>(), main.startedWithin(0))
        acceptLatestDialog()
        explicit.performClick()
        val browser = awaitStarted(InAppBrowserActivity::class.java.name)
        assertEquals(InAppBrowserActivity::class.java.name, browser.component!!.className)
        val page = Robolectric.buildActivity(InAppBrowserActivity::class.java, browser).setup().get()
        // The WebView loads after setup; the shadow records the last URL passed to it.
        idleUntil { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals("https://video.example.com/", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun dontShowAgainTurnsTheConnectedDialogOff() {
        val main = startMain(backend.server.baseUrl()).get()
        val dialog = main.connectedDialog()
        dialog.requireView().findViewById<View>(R.id.btn_dont_show_again)!!.performClick()
        // The fragment has to leave the manager, not just hide.
        idleUntil { main.supportFragmentManager.fragments.none { it is ConnectedDialogFragment } }
        // The setting that the next connect reads before it shows the dialog.
        assertFalse(BusinessPreference(app).isConnectedDialogEnabled())
    }

    @Test
    fun rateUsFallsBackToTheRateDialogAndItsOkOpensTheStorePage() {
        BusinessPreference(app).incSessionNumber() // the second start, on which rate-us is due
        val main = startMain(backend.server.baseUrl()).get()
        // Any showing dialog ends this wait; the count and the message check below confirm it is a
        // single rate dialog.
        idleUntil(30) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The review request fails (no Play Store): one rate dialog, not one for each of its listeners.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Counts only the dialogs still showing among all those shown during the test, so a
        // duplicate dialog would make this 2.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(app.getString(R.string.rate_dialog_message), message.text.toString())
        acceptLatestDialog()
        // single fails if no view intent, or more than one, was started.
        val store = main.startedWithin(0).single { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }
}
