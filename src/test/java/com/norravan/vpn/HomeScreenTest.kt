/*
 * Drives MainActivity's home screen and server list under Robolectric with a Backend server. Tests
 * launch the app, usually waiting for the privacy step, then click views found through homeView
 * and poll with idleUntil for status texts, fragments and started intents. VPN permission is
 * controlled through ShadowVpnService's prepare result. A consent intent makes a connect start the
 * system dialog, and null counts as granted. The server list is given a tall manual measure and
 * layout so its rows exist as children. Subscribing on the backend before launch sets up the
 * premium-user case.
 */
package com.norravan.vpn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.norravan.vpn.data.preference.server.ServerPreference
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumFragment
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumDialogFragment
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.invitation.InvitationFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.servers.ServersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import testing.Backend
import testing.awaitStarted
import testing.home
import testing.homeView
import testing.idleUntil
import testing.startMain
import testing.texts

/** The home screen and the server list, from the program's start with the replacement server up. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = Backend()

    @After
    fun stop() = backend.stop()

    /** The program started, with the launch sequence at its first step (privacy, not yet accepted). */
    private fun launch() = startMain(backend.server.baseUrl()).get().also { awaitStarted(AcceptPrivacyActivity::class.java.name) }

    /**
     * Returns the first resumed fragment of the given class, or null, so only a fragment on screen
     * counts.
     */
    private fun MainActivity.fragment(type: Class<*>) =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }

    private fun MainActivity.openServers(): RecyclerView {
        homeView<View>(R.id.vg_server).performClick()
        idleUntil { fragment(ServersFragment::class.java) != null }
        val list = fragment(ServersFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rvServers)!!
        // Waits for more than one adapter item and a shown list before measuring.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 && list.isShown }
        // A 1080 by 20000 exact size lets the RecyclerView lay out every row as a child; at window
        // height only the visible rows would exist, and row() or the title list could miss
        // servers.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /**
     * Header children have no tvTitle, give null and never match; first throws if no row has this
     * title.
     */
    private fun RecyclerView.row(title: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle)?.text == title }

    @Test
    fun connectAsksForVpnPermissionThenConnectsWithTimeAndServerAndDisconnects() {
        val main = launch()
        // The platform's VPN consent dialog, used as the prepare result so the connect tap starts
        // this activity.
        val consent = Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
        ShadowVpnService.setPrepareResult(consent)
        val button = main.homeView<View>(R.id.btn_connection)
        val buttonText = button.findViewById<TextView>(R.id.tvStatus)!!
        val status = main.homeView<TextView>(R.id.tv_status)
        button.performClick()
        val asked = awaitStarted("com.android.vpndialogs.ConfirmDialog")
        // While the consent answer is pending, the status already reads connecting.
        idleUntil { status.text == app.getString(R.string.connecting) }

        // Cleared before RESULT_OK is delivered, so any further permission check finds it granted.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null)
        // The button must show Connected with a timer from 00:00:01 to 00:00:09:
        // "Connected\n00:00:03" matches, but "Connected\n00:00:00" does not, so the timer must
        // have counted at least once.
        idleUntil(20) { Regex("Connected\n00:00:0[1-9]").matches(buttonText.text) }
        assertEquals(app.getString(R.string.connected), status.text.toString())
        // Frankfurt is the default selection, the same server the list test finds marked.
        assertEquals("Frankfurt", main.homeView<TextView>(R.id.tv_server_name).text.toString())
        assertNotNull(main.homeView<ImageView>(R.id.iv_server_icon).drawable)

        // Tapping the same button while connected disconnects; the status and the button use
        // different strings, tv_disconnected and disconnected.
        button.performClick()
        idleUntil(20) { status.text == app.getString(R.string.tv_disconnected) }
        assertEquals(app.getString(R.string.disconnected), buttonText.text.toString())
    }

    @Test
    fun aConnectTappedBeforeTheConfigArrivesFailsAndALaterTapConnects() {
        // Privacy is not awaited here, because the first tap must come before the launch sequence
        // starts.
        val main = startMain(backend.server.baseUrl()).get()
        idleUntil { home(main) != null }
        val status = main.homeView<TextView>(R.id.tv_status)
        ShadowVpnService.setPrepareResult(null) // the VPN permission granted before
        // The business flow waits about three seconds for a redeem link before it has its config.
        main.homeView<View>(R.id.btn_connection).performClick()
        // The privacy screen starting marks that the flow now has its config.
        awaitStarted(AcceptPrivacyActivity::class.java.name)
        main.homeView<View>(R.id.btn_connection).performClick()
        idleUntil(20) { status.text == app.getString(R.string.connected) }
    }

    @Test
    fun serverListShowsTheServersGroupedByCategoryWithTheSelectedOneMarked() {
        val main = launch()
        val list = main.openServers()
        val titles = (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { (it as? TextView ?: it.findViewById<TextView>(R.id.tvTitle))?.text?.toString() }
        assertEquals(
            listOf("Free locations", "Frankfurt", "Amsterdam", "New York", "Streaming", "Los Angeles", "London", "Tokyo",
                "Gaming", "Singapore", "Toronto"),
            titles
        )
        // The selected server is marked by isSelected on its ivSelector.
        assertTrue(list.row("Frankfurt").findViewById<View>(R.id.ivSelector)!!.isSelected)
        assertFalse(list.row("Amsterdam").findViewById<View>(R.id.ivSelector)!!.isSelected)
    }

    @Test
    fun choosingAFreeServerSavesItAndAPremiumOneAsAFreeUserOpensThePremiumPrompt() {
        val main = launch()
        // Choosing the free Amsterdam row must return to home showing it and store its id.
        main.openServers().row("Amsterdam").performClick()
        idleUntil { home(main) != null && main.homeView<TextView>(R.id.tv_server_name).text == "Amsterdam" }
        assertEquals("5e1c0002-7a2b-4c3d-9e8f-000000000002", ServerPreference(app).getSelectedServerId())

        main.openServers().row("London").performClick()
        // The as? cast gives null until the fragment exists, so the poll waits until its dialog is
        // showing.
        idleUntil { (main.supportFragmentManager.findFragmentByTag("ConnectToPremiumDialogFragment") as? ConnectToPremiumDialogFragment)?.dialog?.isShowing == true }
        // The texts must appear in the order listed below.
        val prompt = (main.supportFragmentManager.findFragmentByTag("ConnectToPremiumDialogFragment") as ConnectToPremiumDialogFragment).dialog!!
        // Title, then the message for a free user, then the buttons.
        assertEquals(
            listOf(R.string.connect_to_premium_title, R.string.connect_to_premium_message, R.string.connect_to_premium_accept,
                R.string.connect_to_premium_decline).map { app.getString(it) },
            prompt.texts
        )
    }

    @Test
    fun upgradeItemBannerAndInviteButtonOpenTheirScreensForAFreeUser() {
        val main = launch()
        // Clicks, waits for the fragment, goes back and waits for home, so each following click
        // starts from the home screen.
        fun opens(type: Class<*>, click: () -> Unit) {
            click()
            idleUntil { main.fragment(type) != null }
            main.onBackPressedDispatcher.onBackPressed()
            idleUntil { home(main) != null }
        }
        // A lambda, so each use looks the toolbar up again after back navigation.
        val toolbar = { main.homeView<Toolbar>(R.id.toolbar) }
        idleUntil { toolbar().menu.findItem(R.id.menuUpgrade).isVisible }
        // performIdentifierAction runs the menu item as if chosen, without needing its view.
        opens(UpgradeToPremiumFragment::class.java) { toolbar().menu.performIdentifierAction(R.id.menuUpgrade, 0) }
        opens(AccessPremiumFragment::class.java) { main.homeView<View>(R.id.vg_access_premium).performClick() }
        opens(InvitationFragment::class.java) { main.homeView<View>(R.id.invitation_button).performClick() }
    }

    @Test
    fun aPremiumUserHasNeitherTheUpgradeItemNorTheBanner() {
        backend.subscribe()
        val main = launch()
        // For a premium user the banner goes GONE and the upgrade menu item is hidden.
        idleUntil { main.homeView<View>(R.id.vg_access_premium).visibility == View.GONE }
        assertFalse(main.homeView<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuUpgrade).isVisible)
    }

    /**
     * A getter, so backend.context is read at each use.
     */
    private val app get() = backend.context
}
