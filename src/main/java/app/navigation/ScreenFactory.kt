/*
 * Maps each destination to a Cicerone Screen and builds the fragment or Intent inside the screen's
 * lambda, so nothing is created until Cicerone asks the screen for it. Each public method pairs
 * with a private helper that does the building: fragment helpers go through each fragment's own
 * static creator, and activity helpers attach arguments as Intent extras or an action. Arguments
 * travel under string keys, and "continue_with_launch_sequence_after" is shared by the premium
 * fragment, tutorial and onboarding, so the receiving screens must use the same key names.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.norravan.vpn.ui.presentation.access_premium.AccessPremiumFragment
import com.norravan.vpn.ui.presentation.access_premium.RewardPickFragment
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.generic_paywall.GenericPaywallFragment
import com.norravan.vpn.ui.presentation.invitation.InvitationFragment
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.premium.TestPurchaseFragment
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.servers.ServersFragment
import com.norravan.vpn.ui.presentation.tutorial.TutorialActivity
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebPage
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Fragment screens pass a lambda that takes a FragmentFactory, and activity screens pass one that
 * takes a Context. Each returns a Cicerone Screen.
 */
object ScreenFactory {

    /**
     * Defaults to false, so a caller that omits the flag gets a premium fragment whose bundle
     * holds false under the launch-sequence key.
     */
    fun upgradeToPremiumScreen(continueActionAfterPurchaseFinished: Boolean = false, ): Screen = FragmentScreen { fragmentFactory ->
        upgradeToPremiumFragment(continueActionAfterPurchaseFinished, fragmentFactory)
    }

    private fun upgradeToPremiumFragment(continueActionAfterPurchaseFinished: Boolean, fragmentFactory: FragmentFactory): Fragment {
        return UpgradeToPremiumFragment().apply {
            // The flag goes into the arguments bundle rather than a constructor, so it is kept
            // when the system recreates the fragment.
            arguments = bundleOf(
                "continue_with_launch_sequence_after" to continueActionAfterPurchaseFinished
            )
        }
    }

    fun webInfoScreen(page: WebPage): Screen = ActivityScreen { context ->
        webInfoIntent(page, context)
    }

    private fun webInfoIntent(page: WebPage, context: Context): Intent {
        // WebPage is stored as an Intent extra, so it must be a type putExtra accepts, such as
        // Serializable or Parcelable. The "web_page" key is the only link to the side that reads
        // it.
        return Intent(context, WebInfoActivity::class.java).apply { putExtra("web_page", page) }
    }

    fun acceptPrivacyScreen(): Screen = ActivityScreen { context ->
        acceptPrivacyIntent(context)
    }

    private fun acceptPrivacyIntent(context: Context): Intent {
        return Intent(context, AcceptPrivacyActivity::class.java)
    }

    fun connectionScreen(): Screen = FragmentScreen { fragmentFactory ->
        connectionFragment(fragmentFactory)
    }

    private fun connectionFragment(fragmentFactory: FragmentFactory): Fragment {
        return ConnectionFragment.createFragment()
    }

    fun inAppBrowserScreen(url: String): Screen = ActivityScreen { context ->
        inAppBrowserIntent(url, context)
    }

    private fun inAppBrowserIntent(url: String, context: Context): Intent {
        // The URL is passed through unchecked under "url", so an empty string still launches the
        // browser activity.
        return Intent(context, InAppBrowserActivity::class.java).apply { putExtra("url", url) }
    }

    fun invitationScreen(): Screen = FragmentScreen { fragmentFactory ->
        invitationFragment(fragmentFactory)
    }

    private fun invitationFragment(fragmentFactory: FragmentFactory): Fragment {
        return InvitationFragment.newInstance()
    }

    fun mainScreen(churnGift: Boolean): Screen = ActivityScreen { context ->
        mainIntent(churnGift, context)
    }

    private fun mainIntent(churnGift: Boolean, context: Context): Intent {
        // churnGift is signalled through the Intent action, not an extra. With true the action
        // becomes "churn_gift", and with false no action is set, so a receiver must inspect the
        // action to tell the two cases apart.
        return Intent(context, MainActivity::class.java).apply { if (churnGift) action = "churn_gift" }
    }

    /**
     * The parameters are declared scroll-first, but the lambda passes churnGift first, which
     * matches the parameter order of onBoardingIntent.
     */
    fun onBoardingScreen(
        scrollToPurchase: Boolean,
        churnGift: Boolean,
        continueActionLaunchSequenceAfter: Boolean
    ): Screen = ActivityScreen { context ->
            onBoardingIntent(churnGift, scrollToPurchase, continueActionLaunchSequenceAfter, context)
    }

    private fun onBoardingIntent(churnGift: Boolean, scrollToPurchase: Boolean, continueActionLaunchSequenceAfter: Boolean, context: Context): Intent {
        return Intent(context, OnBoardingActivity::class.java).apply {
            // Uses the same "churn_gift" action string as mainIntent.
            if (churnGift) action = "churn_gift"
            // Both launch flags are always set; the matching arguments are not read.
            putExtras(bundleOf(
                "scroll_to_purchase" to true, "continue_with_launch_sequence_after" to true
            ))
        }
    }

    fun serversScreen(): Screen = FragmentScreen { fragmentFactory ->
        serversFragment(fragmentFactory)
    }

    private fun serversFragment(fragmentFactory: FragmentFactory): Fragment {
        return ServersFragment.newInstance()
    }

    fun testPurchaseScreen(): Screen = FragmentScreen { fragmentFactory ->
        testPurchaseFragment(fragmentFactory)
    }

    private fun testPurchaseFragment(fragmentFactory: FragmentFactory): Fragment {
        return TestPurchaseFragment.newInstance()
    }

    /**
     * Defaults to false. The caller's value is forwarded as a Boolean extra under the shared
     * launch-sequence key.
     */
    fun tutorialScreen(continueLaunchSequenceAfter: Boolean = false): Screen = ActivityScreen { context ->
        tutorialIntent(continueLaunchSequenceAfter, context)
    }

    private fun tutorialIntent(continueLaunchSequenceAfter: Boolean, context: Context): Intent {
        return Intent(context, TutorialActivity::class.java).apply {
            putExtra("continue_with_launch_sequence_after", continueLaunchSequenceAfter)
        }
    }

    /**
     * These three fragment screens, like the connection, invitation, servers and test purchase
     * screens, take no arguments. Each fragment therefore starts with whatever its own create
     * method sets up.
     */
    fun accessPremiumScreen(): Screen = FragmentScreen { fragmentFactory ->
        accessPremiumFragment(fragmentFactory)
    }

    private fun accessPremiumFragment(fragmentFactory: FragmentFactory): Fragment {
        return AccessPremiumFragment.create()
    }

    fun rewardPickScreen(): Screen = FragmentScreen { fragmentFactory ->
        rewardPickFragment(fragmentFactory)
    }

    private fun rewardPickFragment(fragmentFactory: FragmentFactory): Fragment {
        return RewardPickFragment.create()
    }

    fun genericPaywallScreen(): Screen = FragmentScreen { fragmentFactory ->
        genericPaywallFragment(fragmentFactory)
    }

    private fun genericPaywallFragment(fragmentFactory: FragmentFactory): Fragment {
        return GenericPaywallFragment.create()
    }

}
