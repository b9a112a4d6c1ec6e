/*
 * Hosts the main drawer screen and acts as the MainView of a Moxy-managed MainPresenter. The
 * presenter decides what to show, and this activity turns each request into a dialog, bottom
 * sheet, store page or review flow. Fragment attach/detach and drawer open/close events go back to
 * the presenter through listeners that setupUi registers and onDestroy removes. Navigation runs
 * through an injected Cicerone holder, which gets a DrawerCommandHandler in onResumeFragments and
 * loses it in onPause, so screen changes are applied only while the activity is resumed.
 */
package com.norravan.vpn.ui.presentation.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.drawer.DrawerCommandHandler
import app.util.LogFileTree
import app.util.hasPermission
import app.util.launchInAppReview
import app.util.openStorePage
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.presentation.ui.presentation.FullScreenAdActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.ActivityMainBinding
import com.norravan.vpn.ui.presentation.access_premium.ConnectToPremiumDialogFragment
import com.norravan.vpn.ui.presentation.access_premium.EarnMoreDialogFragment
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogFragment
import com.norravan.vpn.ui.presentation.dialog.redeem.RedeemBottomSheetDialogFragment
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import com.github.terrakok.cicerone.NavigatorHolder as NavigationHolder
import timber.log.Timber

class MainActivity : FullScreenAdActivity<ActivityMainBinding>(), MainView {

    @Inject
    lateinit var navigationHolder: NavigationHolder

    /**
     * Moxy runs this factory only when it creates the presenter, so the launch intent is checked
     * once. An intent whose action is "churn_gift" makes the presenter navigate to onboarding.
     */
    override val presenter: MainPresenter by moxyPresenter {
        ApplicationLauncher.component
            .presenterComponent(PresenterModule(this))
            .mainPresenter()
            .apply { handleChurnGift(intent?.action == "churn_gift") }
    }

    // Redirect fragment lifecycle events to presenter
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        var currentFragment: Fragment? = null
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            val fragmentName = fragment::class.java.name
            // Glide attaches its own headless fragments to track image requests; returning early
            // keeps them from reaching the presenter's attach hook.
            if (fragmentName.contains("com.bumptech.glide"))
                return
            currentFragment = fragment
            presenter.onFragmentAttached(fragment)
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            presenter.onFragmentDetached(fragment)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so navigationHolder is set before any lifecycle
        // callback reads it; reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        ApplicationLauncher.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Undoes what setupUi registered, so the listeners, which capture this activity and its
        // presenter, do not outlive it.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        binding.drawerLayout.removeDrawerListener(drawerListener)
        super.onDestroy()
    }

    override fun onPause() {
        // While no navigator is attached, Cicerone holds navigation commands back instead of
        // running fragment transactions after state may have been saved. It replays them when
        // onResumeFragments sets a new navigator.
        navigationHolder.removeNavigator()
        super.onPause()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestLogFilePermissions() {
        val hasWritePermission =
            hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!hasWritePermission) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == WRITE_PERMISSION_REQUEST) {
            // A request the user interrupts returns an empty grantResults array, so any() guards
            // the [0] index. Only a grant plants the file logging tree.
            if (grantResults.any() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.plant(LogFileTree(packageName))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments runs after the fragment manager has resumed, so the fragment
        // transactions the handler issues into R.id.container are allowed at this point.
        navigationHolder.setNavigator(
            DrawerCommandHandler(
                this,
                R.id.container,
                binding.drawerLayout
            )
        )
    }

    override fun openGooglePlay() {
        openStorePage()
    }

    override fun setupUi() {
        binding.drawerLayout.addDrawerListener(drawerListener)
        // Passing false limits the callbacks to fragments held directly by the activity's fragment
        // manager; fragments nested inside them are not reported.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    override fun showConnectToPremiumDialog() {
        ConnectToPremiumDialogFragment.newInstance()
            .show(this)
    }

    override fun showConnectedDialog(apps: List<ConnectedOnboardingRemoteConfig.App>) {
        ConnectedDialogFragment.newInstance(apps)
            .show(this)
    }

    override fun showInAppReview() {
        // If the review flow reports failure, the presenter falls back to showRateUsDialog, whose
        // confirm button leads to openGooglePlay.
        launchInAppReview { success ->
            if (!success) {
                presenter.onRateUsRequested()
            }
        }
    }

    override fun showRateUsDialog() {
        // Back press and outside touches cannot dismiss this dialog, so only its two buttons close
        // it, and cancel does nothing else.
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_dialog_title)
            .setMessage(R.string.rate_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.rate_dialog_ok) { _, _ ->
                presenter.onRateUsConfirmed()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> /* noop */ }
            .create()
            .show()
    }

    override fun showRedeemSubscriptionBottomSheet(redeemToken: String) {
        Timber.d("showRedeemSubscriptionBottomSheet")
        RedeemBottomSheetDialogFragment.newInstance(redeemToken).show(this)
    }

    override fun showRewardEarnedDialog(expireAt: String, enableAds: Boolean) {
        EarnMoreDialogFragment.newInstance(expireAt, enableAds).show(this)
    }

    // Forward drawer open and close events to presenter
    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            presenter.onDrawerOpened()
        }

        override fun onDrawerClosed(drawerView: View) {
            presenter.onDrawerClosed()
        }
    }

    private companion object {
        /**
         * Request code that onRequestPermissionsResult matches to pick out the storage permission
         * result.
         */
        const val WRITE_PERMISSION_REQUEST = 4999
    }
}
