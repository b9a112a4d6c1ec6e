/*
 * Defines the navigation targets that a Cicerone router can open, one class per screen. Activity
 * screens turn their constructor flags into an Intent: the churn-gift flag goes into the Intent
 * action and the other values go into extras. Fragment screens either call a factory on the
 * fragment class or attach a Bundle of arguments. Each screen holds only immutable constructor
 * values, so one instance can be reused. The string keys written here must match the ones the
 * target activities and fragments read.
 */
package com.norravan.vpn.ui.presentation

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyActivity
import com.norravan.vpn.ui.presentation.main.ConnectionFragment
import com.norravan.vpn.ui.presentation.main.MainActivity
import com.norravan.vpn.ui.presentation.onboarding.OnBoardingActivity
import com.norravan.vpn.ui.presentation.premium.TestPurchaseFragment
import com.norravan.vpn.ui.presentation.premium.UpgradeToPremiumFragment
import com.norravan.vpn.ui.presentation.servers.ServersFragment
import com.norravan.vpn.ui.presentation.web.InAppBrowserActivity
import com.norravan.vpn.ui.presentation.web.WebInfoActivity
import com.norravan.vpn.ui.presentation.web.WebPage


import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Cicerone screens (ActivityScreen, FragmentScreen). Activity screens build an Intent for the given context; fragment screens build
 * a new fragment on each call.
 */
object Screens {
    /**
     * All three flags default to false, so OnBoardingScreen() opens onboarding with no action and
     * both extras set to false.
     */
    class OnBoardingScreen(
        private val scrollToPurchase: Boolean = false,
        private val showChurnGift: Boolean = false,
        private val continueWithLaunchSequenceAfter: Boolean = false
    ) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            // The action stays unset unless showChurnGift is true; MainScreen uses the same
            // "churn_gift" action string.
            if (showChurnGift)
                intent.action = "churn_gift"
            // Both extras are written on every call, false included, so the receiver finds an
            // explicit value rather than a missing key.
            intent.putExtras(
                bundleOf(
                    "scroll_to_purchase" to scrollToPurchase,
                    "continue_with_launch_sequence_after" to continueWithLaunchSequenceAfter
                )
            )
            return intent
        }
    }

    class MainScreen(private val showChurnGift: Boolean = false) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (showChurnGift)
                intent.action = "churn_gift"
            return intent
        }
    }

    class AcceptPrivacyScreen : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            return Intent(context, AcceptPrivacyActivity::class.java)
        }
    }

    class WebInfoScreen(private val webPage: WebPage) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, WebInfoActivity::class.java)
            // The page is stored under "web_page"; InAppBrowserScreen uses the key "url" for its
            // string instead.
            intent.putExtra("web_page", webPage)
            return intent
        }
    }

    class InAppBrowserScreen(private val url: String) : ActivityScreen {
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, InAppBrowserActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    class TestPurchaseScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return TestPurchaseFragment.newInstance()
        }
    }

    /**
     * Here the launch-sequence flag travels as fragment arguments, under the same key that
     * OnBoardingScreen puts into Intent extras.
     */
    class UpgradeToPremiumScreen(private val continueWithLaunchSequenceAfter: Boolean = false) : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            // Arguments are set right after construction, before the router adds the fragment,
            // because a Fragment rejects setArguments once its state is saved.
            val fragment = UpgradeToPremiumFragment()
            fragment.arguments = bundleOf(
                "continue_with_launch_sequence_after" to continueWithLaunchSequenceAfter
            )
            return fragment
        }
    }

    class ServersScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return ServersFragment.newInstance()
        }
    }

    class ConnectionScreen : FragmentScreen {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return ConnectionFragment.createFragment()
        }
    }
}
