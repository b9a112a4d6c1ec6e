/*
 * Robolectric tests of the tutorial's plans page and the paywalls, run against a stub
 * BackendServer started with data from a directory. Each test instance marks privacy as submitted
 * and starts MainActivity in its initializer, so the first start in the launch sequence is the
 * tutorial, and then plants a Timber tree whose lines show the store's refusals and the premium
 * state. tutorialAtPlans and upgradeScreen both wait for the tutorial start before going on. The
 * upgrade, generic paywall and test purchase screens are opened on the home activity, either
 * through its toolbar menu or by applying Forward commands to a DrawerCommandHandler.
 */
package com.norravan.vpn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.drawer.DrawerCommandHandler
import app.navigation.ScreenFactory
import com.airbnb.lottie.LottieAnimationView
import com.github.terrakok.cicerone.Forward
import com.norravan.vpn.data.preference.business_logic.BusinessPreference
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogFragment
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragment
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogFragmentMVVM
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallFragment
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallViewModel
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.premium.TestPurchaseFragment
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.tutorial.TutorialActivity
import com.norravan.vpn.ui.presentation.web.PrivacyPolicy
import com.norravan.vpn.ui.presentation.web.TermsOfUse
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.view.ProductView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import testing.LogLines
import testing.awaitStarted
import testing.idleUntil
import testing.startMain
import timber.log.Timber
import java.io.File

/** Tutorial and paywalls from the program's start: plans, buying (refused: unpaid), restoring, web pages. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * Port 0 lets the system pick a free port, so the address is read back through baseUrl rather
     * than fixed.
     */
    private val server = BackendServer.start(0, File("stubs/server/data"))

    /** The program from its start; privacy is accepted beforehand, so the launch sequence begins at the tutorial. */
    private val main = run {
        // Must come before startMain, because the launch sequence reads this preference when it
        // starts.
        BusinessPreference(RuntimeEnvironment.getApplication()).setPolicySubmitted()
        startMain(server.baseUrl()).get()
    }
    /**
     * Property initializers run in order, so this tree is planted after main has started, and
     * lines logged during startMain itself are not collected.
     */
    private val log = LogLines().also { Timber.plant(it) }

    @After
    fun tearDown() {
        Timber.uproot(log)
        server.stop()
    }

    /** The launch sequence's tutorial step opens the tutorial; the test pages through to its last page. */
    private fun tutorialAtPlans(): TutorialActivity {
        val intent = awaitStarted(TutorialActivity::class.java.name)
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        // Continue with Basic and close show only after the paywall's delay (3 seconds).
        val basic = listOf(R.id.btn_continue_with_basic, R.id.btn_dismiss).map { tutorial.v<View>(it) }
        // androidx isVisible checks only the view's own visibility, not its parents'.
        assertEquals(listOf(false, false), basic.map { it.isVisible })
        idleUntil { basic.all { it.isVisible } }
        val pager = tutorial.v<ViewPager2>(R.id.view_pager)
        // Three pages: two taps of next move from page 0 to page 2, where the product list
        // appears.
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(tutorial.v<View>(R.id.products_layout).isVisible)
        repeat(2) { tutorial.v<Button>(R.id.btn_next).performClick() }
        idleUntil { tutorial.v<View>(R.id.products_layout).isVisible }
        assertEquals(2, pager.currentItem)
        return tutorial
    }

    /**
     * Casts every child to ProductView; a child of any other type throws ClassCastException.
     */
    private fun products(group: LinearLayout) = group.children.map { it as ProductView }.toList()

    /** The upgrade screen once the launch sequence has opened the tutorial. */
    private fun upgradeScreen(): UpgradeToPremiumFragment {
        // The tutorial start is checked first; the upgrade screen then opens over the home screen,
        // not from the tutorial.
        assertEquals(TutorialActivity::class.java.name, awaitStarted(TutorialActivity::class.java.name).component!!.className)
        return openUpgrade()
    }

    /** The home screen's toolbar item opens the upgrade screen (the "upgrade" route). */
    private fun openUpgrade(): UpgradeToPremiumFragment {
        val home = main.supportFragmentManager.fragments.first { it is ConnectionFragment }
        // Triggers the toolbar's upgrade item as a tap would, through the menu's identifier
        // action.
        home.requireView().v<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menuUpgrade, 0)
        idleUntil { main.supportFragmentManager.fragments.any { it is UpgradeToPremiumFragment } }
        return main.supportFragmentManager.fragments.first { it is UpgradeToPremiumFragment } as UpgradeToPremiumFragment
    }

    private fun dialog(activity: FragmentActivity, type: Class<*>): DialogFragment {
        // Matches by class, so one helper serves both restore dialog types and the retry dialog;
        // waiting for a view keeps requireView from throwing.
        idleUntil { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return activity.supportFragmentManager.fragments.first { type.isInstance(it) } as DialogFragment
    }

    @Test
    fun tutorialPagesThroughToThePlansAndSelectingOneUpdatesThePrice() {
        val tutorial = tutorialAtPlans()
        val animation = tutorial.v<LottieAnimationView>(R.id.animation)
        idleUntil { animation.composition != null }

        val plans = products(tutorial.v(R.id.products_layout))
        // Tags are the store product ids in on-screen order; the first, the weekly trial, is
        // selected at the start.
        assertEquals(listOf("norravan.premium.1w.trial", "norravan.premium.1y"), plans.map { it.tag })
        assertEquals(listOf(true, false), plans.map { it.isSelected })
        val price = tutorial.v<TextView>(R.id.tv_price_and_periods)
        assertEquals("7 day free, then USD 4.99 / week", price.text.toString())
        assertEquals("Try it free", tutorial.v<Button>(R.id.btn_next).text.toString())

        plans[1].performClick()
        // Selection is applied asynchronously, so the test waits before checking that the first
        // plan lost it.
        idleUntil { plans[1].isSelected }
        assertFalse(plans[0].isSelected)
        assertEquals("3 day free, then USD 59.99 / year", price.text.toString())
    }

    @Test
    fun tutorialBuyIsRefusedAndTheUserStaysFree() {
        val tutorial = tutorialAtPlans()
        tutorial.v<Button>(R.id.btn_next).performClick()

        idleUntil { log.lines().any { it.startsWith("onError: Purchase of norravan.premium.1w.trial not completed") } }
        // Keeps the lines from the first refusal onward, so the premium state checked is the first
        // one logged after it.
        val afterRefusal = log.lines().dropWhile { !it.startsWith("onError: Purchase") }
        assertEquals("isPremium: false", afterRefusal.first { it.startsWith("isPremium") })
        // No line anywhere in the log says premium is true, before the refusal or after it.
        assertFalse(log.lines().contains("isPremium: true"))
        assertFalse(tutorial.isFinishing)
        assertTrue(tutorial.v<View>(R.id.products_layout).isVisible)
    }

    @Test
    fun restoreFindsNoPurchase() {
        val tutorial = tutorialAtPlans()
        tutorial.v<View>(R.id.btn_restore_purchase).performClick()
        val restore = dialog(tutorial, RestorePurchaseDialogFragmentMVVM::class.java)
        val action = restore.requireView().v<Button>(R.id.btn_action)
        action.performClick()

        // Once the restore attempt ends, the action button is enabled again with its original
        // label.
        idleUntil { action.isEnabled && action.text.toString() == "Restore purchase" }
        assertTrue(restore.dialog!!.isShowing)
        assertEquals(View.GONE, restore.requireView().v<View>(R.id.pb_loading).visibility)
        // ViewModelProvider on the dialog returns the view model scoped to that fragment, creating
        // it if it is absent.
        assertFalse(ViewModelProvider(restore)[GenericPaywallViewModel::class.java].isPremium().value)

        // The upgrade screen's restore dialog says that nothing was found.
        openUpgrade().requireView().v<View>(R.id.btnRestorePurchase).performClick()
        // The upgrade screen uses a different restore dialog class from the tutorial.
        val upgradeRestore = dialog(main, RestorePurchaseDialogFragment::class.java)
        upgradeRestore.requireView().v<Button>(R.id.btn_action).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == app(R.string.restore_purchase_not_found) }
        assertTrue(upgradeRestore.dialog!!.isShowing)
    }

    @Test
    fun upgradeScreenAndGenericPaywallListProductsAnswerUnpaidAndOpenTheirPages() {
        val upgrade = upgradeScreen().requireView()
        // Products load asynchronously; a selected child means the list is ready.
        idleUntil { upgrade.v<LinearLayout>(R.id.vgProducts).children.any { it.isSelected } }
        val offers = upgrade.v<LinearLayout>(R.id.vgProducts).children.toList()
        assertEquals(listOf("norravan.premium.1w", "norravan.premium.1m", "norravan.premium.1y"), offers.map { it.tag })
        // Here the last plan, the yearly one, is selected at the start, unlike in the tutorial.
        assertEquals(listOf(false, false, true), offers.map { it.isSelected })
        // In Kotlin a $ before a digit starts no template, so this dollar sign needs no escape.
        assertEquals("3 days free, then $59.99 per year", upgrade.v<TextView>(R.id.tvPriceAndPeriods).text.toString())
        assertEquals("Start free trial", upgrade.v<Button>(R.id.btnPurchase).text.toString())
        // Each button is tapped and its start awaited in turn, so the list keeps the order privacy
        // policy, then terms.
        val pages = listOf(R.id.btnPrivacyPolicy, R.id.btnTermsOfUse).map { upgrade.v<View>(it).performClick(); awaitStarted(WebInfoActivity::class.java.name) }
        assertEquals(listOf(WebInfoActivity::class.java.name, WebInfoActivity::class.java.name), pages.map { it.component!!.className })
        assertTrue(pages[0].getSerializableExtra("web_page") is PrivacyPolicy)
        assertTrue(pages[1].getSerializableExtra("web_page") is TermsOfUse)

        // The generic paywall through its route, on the home screen's navigator.
        DrawerCommandHandler(main, R.id.container, null).applyCommands(arrayOf(Forward(ScreenFactory.genericPaywallScreen())))
        idleUntil { main.supportFragmentManager.fragments.any { it is GenericPaywallFragment && it.view != null } }
        val paywall = main.supportFragmentManager.fragments.first { it is GenericPaywallFragment }.requireView()
        idleUntil { products(paywall.v(R.id.vgProducts)).any { it.isSelected } }
        val plans = products(paywall.v(R.id.vgProducts))
        assertEquals(listOf(false, false, true), plans.map { it.isSelected })
        assertEquals(listOf("norravan.premium.1w", "norravan.premium.1m", "norravan.premium.1y"), plans.map { it.tag })
        assertEquals("Start free trial", paywall.v<Button>(R.id.btnPurchase).text.toString())

        paywall.v<Button>(R.id.btnPurchase).performClick()
        // Purchase uses the selected yearly plan, so its id appears in the logged refusal.
        idleUntil { log.lines().any { it.startsWith("onError: Purchase of norravan.premium.1y not completed") } }
        assertTrue(main.supportFragmentManager.fragments.any { it is GenericPaywallFragment })

        // Unlike on the upgrade screen, these links start view intents whose data are URLs from
        // string resources.
        val links = listOf(R.id.btnPrivacyPolicy, R.id.btnTermsOfUse).map { paywall.v<View>(it).performClick(); awaitStarted(Intent.ACTION_VIEW) }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), links.map { it.action })
        assertEquals(listOf(app(R.string.privacy_policy_url), app(R.string.terms_of_use_url)), links.map { it.dataString })

        // The test purchase screen through its route: the store's purchase flow answers with an error.
        DrawerCommandHandler(main, R.id.container, null).applyCommands(arrayOf(Forward(ScreenFactory.testPurchaseScreen())))
        idleUntil { main.supportFragmentManager.fragments.any { it is TestPurchaseFragment && it.view != null } }
        val test = main.supportFragmentManager.fragments.first { it is TestPurchaseFragment }.requireView()
        test.v<TextView>(R.id.purchase1).performClick()
        // Waits for any toast, then checks the text of the latest one.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Restart connection service", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun upgradeBuyIsRefusedAndTheBillingRetryDialogOpensThePaymentMethodsPage() {
        val upgrade = upgradeScreen().requireView()
        idleUntil { upgrade.v<LinearLayout>(R.id.vgProducts).children.any { it.isSelected } }
        upgrade.v<Button>(R.id.btnPurchase).performClick()
        idleUntil { log.lines().any { it.startsWith("onError: Purchase of norravan.premium.1y not completed") } }
        // The retry dialog appears on the home activity while the upgrade screen stays in its
        // manager.
        val retry = dialog(main, BillingRetryDialogFragment::class.java)
        assertTrue(main.supportFragmentManager.fragments.any { it is UpgradeToPremiumFragment })
        retry.requireView().v<Button>(R.id.btn_action).performClick()

        // The retry action starts a view intent for the store's payment methods page.
        val page = awaitStarted(Intent.ACTION_VIEW)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://play.google.com/store/paymentmethods", page.dataString)
        // Either the fragment has dropped its dialog or the dialog is hidden; both count as
        // closed.
        idleUntil { retry.dialog == null || !retry.dialog!!.isShowing }
    }

    /**
     * Reads strings through the started main activity.
     */
    private fun app(id: Int) = main.getString(id)

    /**
     * Throws if the id is missing, failing the test at the lookup; the View version below does the
     * same inside a fragment's view.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
}
