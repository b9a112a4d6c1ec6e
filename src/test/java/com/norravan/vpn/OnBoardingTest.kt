/*
 * Robolectric tests of the onboarding screen, opened from intents built by the program's route
 * classes once a MainActivity has started against the test Backend. A Timber tree that collects
 * log lines is planted when the test instance is made and uprooted after each test, so a refused
 * purchase can be awaited by its log text. The tests cover paging and the last page's paywall; the
 * restore, policy, dismiss and basic buttons; the churn gift dialog and its trial; and the churn
 * notification, which reopens onboarding either directly or through the splash. Robolectric only
 * records activity and service starts, so each test builds the started components from their
 * recorded intents itself.
 */
package com.norravan.vpn

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.navigation.ScreenFactory
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.norravan.vpn.data.preference.onboarding.OnBoardingPreference
import com.norravan.vpn.services.ChurnNotificationService
import com.norravan.vpn.services.NotificationHandlerService
import com.norravan.vpn.ui.presentation.Screens
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogFragment
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.splash.SplashActivity
import com.norravan.vpn.ui.presentation.tutorial.TutorialActivity
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import base.vpn.data.entities.processApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowToast
import session.SessionPreferences
import testing.Backend
import testing.LogLines
import testing.awaitStarted
import testing.idleUntil
import testing.serverCall
import testing.startMain
import timber.log.Timber
import java.util.Date

/** Onboarding (job 6), opened through the program's routes from a started home screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    /**
     * The backend supplies the server, an API client and the context used for preferences.
     */
    private val backend = Backend()
    private val app = backend.context

    /**
     * Planted when the instance is built, before any activity starts, so the log of the whole test
     * is collected.
     */
    private val log = LogLines().also { Timber.plant(it) }

    @After
    fun stop() {
        Timber.uproot(log)
        backend.stop()
    }

    /**
     * setup takes the activity through create, start, resume and visible, so its views are laid
     * out before the test reads them.
     */
    private fun open(intent: Intent): ActivityController<OnBoardingActivity> =
        Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup()

    /** The purchase route: ScreenFactory's onboarding screen, which opens on the last (purchase) page. */
    private fun purchaseRoute(main: Context, churnGift: Boolean) =
        (ScreenFactory.onBoardingScreen(true, churnGift, true) as ActivityScreen).createIntent(main)

    /**
     * Throws if the id is absent from the activity's layout, failing the test at the lookup.
     */
    private fun <T : View> AppCompatActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Every attached churn gift dialog fragment, so tests can check that there is exactly one.
     */
    private fun churnDialog(screen: OnBoardingActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<ChurnGiftDialogFragment>()

    @Test
    fun pagesPageForwardAndTheLastPageShowsTheDefaultProductAndTheSkipButtonsLater() {
        val main = startMain(backend.server.baseUrl()).get()
        // This route opens on the first page: the last-page items are hidden and the price isn't
        // shown until the pager reaches the end.
        val screen = open(Screens.OnBoardingScreen().createIntent(main)).get()
        val pager = screen.view<ViewPager2>(R.id.view_pager)
        // An adapter that is still missing counts as zero pages.
        idleUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // conciergeType 7 in the remote config: privacy, gaming and VoIP pages.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, screen.view<View>(R.id.group_last_page_items).visibility)
        val price = screen.view<TextView>(R.id.tv_price_and_periods)
        assertFalse(price.isShown)

        screen.view<View>(R.id.btn_next).performClick()
        // Waits for the page index and for the scroll to settle, so the fake drag starts from a
        // still page 1.
        idleUntil { pager.currentItem == 1 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        // A swipe: the pager dragged forward by most of a page.
        pager.beginFakeDrag()
        // A negative offset moves the content left, toward the next page; 0.8 of the width is past
        // the halfway point, so the release settles on page 2.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        idleUntil { pager.currentItem == 2 }

        assertEquals(View.VISIBLE, screen.view<View>(R.id.group_last_page_items).visibility)
        assertTrue(price.isShown)
        // The onboarding paywall's default product: $4.99 a week after a 7-day trial.
        assertEquals("7 days free, then \$4.99 / week", price.text.toString())
        assertEquals("Start free trial", screen.view<TextView>(R.id.btn_next).text.toString())
        // Dismiss and basic are hidden when the last page is reached and only become visible
        // later, as the looper runs.
        assertEquals(View.GONE, screen.view<View>(R.id.btn_dismiss).visibility)
        assertEquals(View.GONE, screen.view<View>(R.id.btn_continue_with_basic).visibility)
        idleUntil { screen.view<View>(R.id.btn_continue_with_basic).visibility == View.VISIBLE }
        idleUntil { screen.view<View>(R.id.btn_dismiss).visibility == View.VISIBLE }

        // The last page's button buys the default product: the store's replacement refuses it and the user stays free.
        screen.view<View>(R.id.btn_next).performClick()
        // The refusal is visible only in the log, so the test waits for the error line that names
        // the product id.
        idleUntil { log.lines().any { it.startsWith("onError: Purchase of norravan.premium.1w.trial not completed") } }
        // Asks the server directly with the session's access token; a JSON null under data means
        // no subscription was recorded.
        assertTrue(serverCall(backend.server, "GET", "subscriptions/me", SessionPreferences(app).accessToken)["data"].isJsonNull)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun skipAndCloseFinishTheLaunchSequenceGoesOnRestoreAndPoliciesOpen() {
        val main = startMain(backend.server.baseUrl()).get()
        // The launch sequence is at its privacy step before the purchase route opens, so
        // dismissing continues from there.
        awaitStarted(AcceptPrivacyActivity::class.java.name)
        // The controller is kept so the screen can be torn down after dismiss.
        val controller = open(purchaseRoute(main, false))
        val screen = controller.get()

        screen.view<View>(R.id.btn_restore_purchase).performClick()
        // Restore opens a dialog fragment on the onboarding screen itself, not a new activity.
        idleUntil { screen.supportFragmentManager.fragments.any { it is RestorePurchaseDialogFragment } }
        screen.view<View>(R.id.btn_privacy_policy).performClick()
        // The policy pages open the web info activity, with the page type passed as a serializable
        // extra.
        assertTrue(awaitStarted(WebInfoActivity::class.java.name).getSerializableExtra("web_page") is PrivacyPolicy)
        screen.view<View>(R.id.btn_terms_of_use).performClick()
        assertTrue(awaitStarted(WebInfoActivity::class.java.name).getSerializableExtra("web_page") is TermsOfUse)

        idleUntil { screen.view<View>(R.id.btn_dismiss).visibility == View.VISIBLE }
        screen.view<View>(R.id.btn_dismiss).performClick()
        // isFinishing is true as soon as finish has been called, before destroy.
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        // The route asks the launch sequence to go on: the step after privacy is the tutorial.
        awaitStarted(TutorialActivity::class.java.name)

        // A fresh instance of the same route, used to check that the basic button also finishes
        // the screen.
        val other = open(purchaseRoute(main, false)).get()
        idleUntil { other.view<View>(R.id.btn_continue_with_basic).visibility == View.VISIBLE }
        other.view<View>(R.id.btn_continue_with_basic).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun churnGiftShowsOnceAndItsTrialMakesThePremiumUserOrShowsTheRefusal() {
        val main = startMain(backend.server.baseUrl()).get()
        // With churnGift true, the screen shows the gift dialog when it opens.
        val screen = open(purchaseRoute(main, true)).get()
        idleUntil { churnDialog(screen).isNotEmpty() }
        assertEquals(1, churnDialog(screen).size)
        // The preference records that the gift was shown.
        assertTrue(OnBoardingPreference(app).isChurnGiftShown())

        churnDialog(screen).single().requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        idleUntil { churnDialog(screen).isEmpty() }
        // Reads the subscription through the backend's own API client rather than the UI;
        // blockingGet waits for the single result.
        val trial = backend.api.subscriptionApi().getSubscription().processApiResponse().blockingGet()
        assertEquals("ONBOARDING_TRIAL", trial.type)
        assertTrue(trial.expiresAt.after(Date()))
        // A new home activity reads the user type again, and its settings row must come to show
        // premium.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val plan = home.view<View>(R.id.divUserPackage).findViewById<TextView>(R.id.tvText)!!
        idleUntil { plan.text == app.getString(R.string.settings_user_type_premium) }

        // Opening the route again still shows the dialog, although the preference is already set.
        val again = open(purchaseRoute(main, true)).get()
        idleUntil { churnDialog(again).isNotEmpty() }
        churnDialog(again).single().requireView().findViewById<View>(R.id.btn_action)!!.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // The server refuses a second trial; the dialog stays with the error toast.
        assertEquals("HTTP 409 Conflict", ShadowToast.getTextOfLatestToast())
        assertEquals(1, churnDialog(again).size)
    }

    @Test
    fun leavingEarlyPostsTheChurnNotificationThatOpensOnboardingOrTheSplash() {
        val main = startMain(backend.server.baseUrl()).get()
        val controller = open(Screens.OnBoardingScreen().createIntent(main))
        idleUntil { (controller.get().view<ViewPager2>(R.id.view_pager).adapter?.itemCount ?: 0) > 0 }
        // Pause and stop without destroy; after this the churn notification service has been
        // started.
        controller.pause().stop()
        // Takes started services off the queue until the churn service; first throws if it was
        // never started.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == ChurnNotificationService::class.java.name }

        // Runs the service's onStartCommand with the recorded intent.
        Robolectric.buildService(ChurnNotificationService::class.java, started).create().startCommand(0, 1)
        val notifications = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).getNotification(app.resources.getInteger(R.integer.notification_churn_id))
        // On Android 8 and later, a notification is only posted to a channel that exists.
        assertNotNull(notifications!!.getNotificationChannel(notification.channelId))
        // savedIntent is the intent wrapped by the PendingIntent: tapping the notification starts
        // the handler service.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationHandlerService::class.java.name, tap.component!!.className)

        val tasks = shadowOf(app.getSystemService(ActivityManager::class.java))
        // With one app task the handler opens onboarding directly; with none, below, it goes
        // through the splash.
        tasks.setAppTasks(listOf(ShadowAppTask.newInstance()))
        Robolectric.buildService(NotificationHandlerService::class.java, tap).create().startCommand(0, 2)
        assertEquals("churn_gift", awaitStarted(OnBoardingActivity::class.java.name).action)

        tasks.setAppTasks(emptyList())
        Robolectric.buildService(NotificationHandlerService::class.java, tap).create().startCommand(0, 3)
        val splashIntent = awaitStarted(SplashActivity::class.java.name)
        assertEquals("churn_gift", splashIntent.action)
        Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup()
        // The splash starts main, and main then opens onboarding with the churn_gift action
        // carried through.
        Robolectric.buildActivity(MainActivity::class.java, awaitStarted(MainActivity::class.java.name)).setup()
        assertEquals("churn_gift", awaitStarted(OnBoardingActivity::class.java.name).action)
    }
}
