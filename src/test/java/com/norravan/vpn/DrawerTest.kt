/*
 * Drives MainActivity's navigation drawer under Robolectric with a Backend server. Each test
 * launches the app with startMain pointed at the server's base URL and waits for the privacy
 * screen. It then opens the drawer through the toolbar's navigation button. Offscreen frames are
 * drawn so the drawer's slide can finish. Row texts are read through each row's tvText view, and
 * each click is checked by the intent it starts or the fragment it shows. The backend is stopped
 * after each test.
 */
package com.norravan.vpn

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.norravan.vpn.data.preference.user.UserPreference
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.web.Blog
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.awaitStarted
import testing.homeView
import testing.idleUntil
import testing.startMain
import java.net.URI

/** MainActivity's drawer and the web pages it opens, from the program's start with the replacement server up. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val backend = Backend()
    private val app = backend.context

    @After
    fun stop() = backend.stop()

    /** The program started, with the launch sequence at its first step (privacy, not yet accepted). */
    private fun launch() = startMain(backend.server.baseUrl()).get().also { awaitStarted(AcceptPrivacyActivity::class.java.name) }

    /** Opens the drawer the way the user does, from the home screen's toolbar button. */
    private fun MainActivity.openDrawer(): View {
        val toolbar = homeView<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        // The drawer slides in as frames are drawn: draw them until it is open.
        val frame = Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888))
        // Drawing and checking share one predicate, so every poll moves the animation on before
        // testing whether the drawer is open.
        idleUntil { window.decorView.draw(frame); drawer.isDrawerOpen(Gravity.START) }
        // Returns the drawer fragment's view, which the tests search for rows by id.
        return findViewById<View>(R.id.drawerFragment)!!
    }

    /**
     * Each drawer row is expected to hold a tvText view; the !! fails the test if the row or that
     * view is missing.
     */
    private fun View.rowText(id: Int) = findViewById<View>(id)!!.findViewById<TextView>(R.id.tvText)!!.text.toString()

    @Test
    fun drawerShowsTheShortenedUserIdAndThePlan() {
        val drawer = launch().openDrawer()
        val id = UserPreference(app).userId!!
        idleUntil { drawer.rowText(R.id.divUserId).isNotEmpty() }
        // The expected text is the first five and last five characters joined by three dots,
        // uppercased: an id "abcdefghijklmnop" gives "ABCDE...LMNOP".
        assertEquals((id.take(5) + "..." + id.takeLast(5)).uppercase(), drawer.rowText(R.id.divUserId))
        assertEquals("Free", drawer.rowText(R.id.divUserPackage))
        assertEquals(View.VISIBLE, drawer.findViewById<View>(R.id.dbvSubscription)!!.visibility)
    }

    @Test
    fun aPremiumUserHasNoSubscriptionRow() {
        // Called before launch, so the plan is premium from the drawer's first load.
        backend.subscribe()
        val drawer = launch().openDrawer()
        idleUntil { drawer.rowText(R.id.divUserPackage).isNotEmpty() }
        assertEquals("Premium", drawer.rowText(R.id.divUserPackage))
        assertEquals(View.GONE, drawer.findViewById<View>(R.id.dbvSubscription)!!.visibility)
    }

    @Test
    fun tappingTheIdCopiesTheFullIdAndShowsTheToast() {
        val drawer = launch().openDrawer()
        val id = UserPreference(app).userId!!
        // The click is made only once the row is clickable.
        idleUntil { drawer.findViewById<View>(R.id.divUserId)!!.isClickable }
        drawer.findViewById<View>(R.id.divUserId)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast shows the app_id string, a colon and the full id, not the shortened one.
        assertEquals("${app.getString(R.string.app_id)}: $id", ShadowToast.getTextOfLatestToast())
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds only the bare id, without the label the toast adds.
        assertEquals(id, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun blogPrivacyAndTermsOpenWebInfoLoadingTheirPageAndCloseFinishesIt() {
        val main = launch()
        // Each pair names a drawer row and the WebPage class its click must carry; the drawer is
        // reopened on each pass because the previous click leaves it.
        for ((row, page) in listOf(R.id.dbvBlog to Blog::class.java, R.id.dvbPrivacyPolicy to PrivacyPolicy::class.java,
            R.id.dbvTermsOfUse to TermsOfUse::class.java)) {
            main.openDrawer().findViewById<View>(row)!!.performClick()
            val intent = awaitStarted(WebInfoActivity::class.java.name)
            // A missing extra makes the cast to WebPage throw.
            val webPage = intent.getSerializableExtra(WebInfoActivity.ARG_WEB_PAGE) as WebPage
            assertEquals(page, webPage.javaClass)
            // Robolectric only records started activities, so the recorded intent is replayed into
            // a WebInfoActivity built and set up here.
            val web = Robolectric.buildActivity(WebInfoActivity::class.java, intent).setup().get()
            val url = shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl
            assertEquals(app.getString(webPage.pageResId), url)
            // The page the setting names is one the replacement server serves.
            val html = URI(backend.server.baseUrl()).resolve(URI(url).path).toURL().readText()
            assertTrue(html.contains("<h1>"))
            web.findViewById<View>(R.id.btn_dismiss)!!.performClick()
            // The dismiss button must finish the activity before the next row is tried.
            idleUntil { web.isFinishing }
        }
    }

    @Test
    fun supportRateAndSubscriptionOpenTheirScreens() {
        val main = launch()
        main.openDrawer().findViewById<View>(R.id.dbvSupport)!!.performClick()
        val chooser = awaitStarted(Intent.ACTION_CHOOSER)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mailto: data sits on the selector, while the wrapped intent carries the recipient
        // and body extras.
        assertEquals("mailto:", mail.selector!!.data.toString())
        assertEquals(listOf(app.getString(R.string.support_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The body must contain the platform line and a device line built from Build.MANUFACTURER
        // and Build.MODEL.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Platform: Android\nDevice: ${Build.MANUFACTURER} (${Build.MODEL})"))

        main.openDrawer().findViewById<View>(R.id.dbvRateUs)!!.performClick()
        val store = awaitStarted(Intent.ACTION_VIEW)
        // Rate Us opens the store details URL for this app's own package.
        assertEquals("market://details?id=${app.packageName}", store.data.toString())

        main.openDrawer().findViewById<View>(R.id.dbvSubscription)!!.performClick()
        // Unlike the other rows, this one shows a fragment inside MainActivity instead of starting
        // an activity.
        idleUntil { main.supportFragmentManager.fragments.any { it is UpgradeToPremiumFragment && it.isResumed } }
    }
}
