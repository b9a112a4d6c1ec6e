/*
 * Runs the side drawer screen. It gets its presenter from the app component through moxyPresenter
 * and sends every row tap and the kill-switch toggle to that presenter. It then carries out the
 * presenter's commands: filling in the user id and plan rows, showing a toast, opening the store
 * page or starting a support email chooser. The user-id row stays unclickable until showUserId has
 * run, so a copy can only start once an id has loaded.
 */
package com.norravan.vpn.ui.presentation.drawer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import base.vpn.presentation.ui.presentation.BaseFragment
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.FragmentDrawerBinding
import moxy.ktx.moxyPresenter
import app.util.getNavigationBarHeight
import app.util.getStatusBarHeight
import app.util.openStorePage

class DrawerFragment : BaseFragment<FragmentDrawerBinding>(), DrawerView {

    /**
     * moxyPresenter lets Moxy keep this presenter across configuration changes and reattach it,
     * instead of building a new one on each view creation.
     */
    private val presenter: DrawerPresenter by moxyPresenter {
        ApplicationLauncher.appComponent().drawerComponent(DrawerModule()).presenter()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawerBinding
        get() = BindingInflater

    /**
     * The presenter supplies the device string, the OS string and the app version. This method
     * only builds the intents and starts the chooser.
     */
    override fun openEmail(manufacturer: String, os: String, versionName: String) {
        try {
            // This SENDTO intent with a mailto URI is used only as the selector, so the chooser
            // lists apps that handle email. The SEND intent below carries the recipient, subject
            // and body.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

            val sendingIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_subject))
                // The body text is support_initial_text formatted with "Android", manufacturer, os
                // and versionName as its four arguments, in that order.
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        R.string.support_initial_text,
                        "Android", manufacturer, os, versionName
                    )
                )
                selector = intent
            }
            // If no activity can take the chooser, the ActivityNotFoundException is caught and the
            // tap has no visible effect.
            startActivity(
                Intent.createChooser(
                    sendingIntent,
                    getString(R.string.support_chooser_title)
                )
            )
        } catch (error: ActivityNotFoundException) {
        }
    }

    override fun openGooglePlay() {
        activity?.openStorePage()
    }

    override fun setupUi() {
        with(binding) {
            val context = requireContext()
            // The top padding equals the status bar height and the bottom padding equals the
            // navigation bar height, which keeps the rows clear of both system bars.
            container.setPadding(
                0,
                context.getStatusBarHeight(),
                0,
                context.getNavigationBarHeight()
            )
            divUserId.setOnClickListener { presenter.copyUserId() }
            // The row starts unclickable, so copyUserId cannot run while the presenter's userId is
            // still empty. showUserId turns clicks back on.
            divUserId.isClickable = false
            dbvProtocolSettings.setOnClickListener { presenter.closeDrawer() }

            // Toggle changes go straight to the presenter's handler through a method reference.
            dsvKillSwitch.onCheckChanged = presenter::onKillSwitchCheckChanged

            dbvSubscription.setOnClickListener { presenter.openSubscription() }
            dbvBlog.setOnClickListener { presenter.openBlog() }
            dbvSupport.setOnClickListener { presenter.sendSupportEmail() }
            dvbPrivacyPolicy.setOnClickListener { presenter.openPrivacyPolicy() }
            dbvTermsOfUse.setOnClickListener { presenter.openTermsOfUse() }
            dbvRateUs.setOnClickListener { presenter.rateUs() }
        }
    }

    /**
     * The presenter passes the shortened, uppercased id here, not the full one.
     */
    override fun showUserId(userId: String) {
        with(binding) {
            divUserId.setText(userId)
            divUserId.isClickable = true
        }
    }

    /**
     * The presenter passes the full stored id, so the toast shows the complete id after the app_id
     * label.
     */
    override fun showUserIdCopiedMessage(userId: CharSequence) {
        val message = "${getString(R.string.app_id)}: $userId"
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showUserIsPremium(isPremium: Boolean) {
        with(binding) {
            divUserPackage.setText(
                getString(
                    if (isPremium) {
                        R.string.settings_user_type_premium
                    } else {
                        R.string.settings_user_type_free
                    }
                )
            )
            // The subscription row is hidden for premium users and shown for free users.
            dbvSubscription.isVisible = !isPremium
        }
    }
}
