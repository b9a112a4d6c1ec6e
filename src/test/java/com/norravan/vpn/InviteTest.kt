/*
 * Follows the invite flow under Robolectric with a BackendServer started from the stubs data
 * directory. The app starts and the home screen appears. The invite button on the home screen
 * opens InvitationFragment, and once that fragment has a link, its invite button starts a share
 * chooser. The shared text is parsed as a URI whose deep_link_value must be the stored user id and
 * whose deep_link_sub1 must be referral. The server is stopped after the test.
 */
package com.norravan.vpn

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norravan.vpn.data.preference.user.UserPreference
import com.norravan.vpn.ui.presentation.invitation.InvitationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer
import testing.awaitStarted
import testing.home
import testing.idleUntil
import testing.startMain
import java.io.File

/** Inviting friends: the home screen's invite button leads to the invitation screen, which shares a link naming this user. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val server = BackendServer.start(0, File("stubs/server/data"))

    @After
    fun stopServer() = server.stop()

    @Test
    fun inviteButtonSharesALinkNamingThisUser() {
        val main = startMain(server.baseUrl()).get()
        idleUntil(30) { home(main) != null }
        main.findViewById<View>(R.id.invitation_button)!!.performClick()
        // Waits until the fragment's link is non-empty, so the share cannot carry an empty link.
        idleUntil { main.supportFragmentManager.fragments.any { it is InvitationFragment && it.link.isNotEmpty() } }
        main.findViewById<View>(R.id.invite_button)!!.performClick()

        val chooser = awaitStarted(Intent.ACTION_CHOOSER)
        // The one-argument getParcelableExtra is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT))
        // The user id is read after the flow, so it is the one the app stored in this run.
        assertEquals(UserPreference(RuntimeEnvironment.getApplication()).userId, link.getQueryParameter("deep_link_value"))
        assertEquals("referral", link.getQueryParameter("deep_link_sub1"))
    }
}
