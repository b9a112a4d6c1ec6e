/*
 * Shows the startup screen while its presenter loads data, with a two-colour title and a progress
 * bar, then opens the main screen and closes itself. The presenter is built through the app
 * component and given a churn-gift flag read from the launching intent's action. navigateToMain
 * receives that flag back and sets the same action on the MainActivity intent.
 */
package com.norravan.vpn.ui.presentation.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.color
import base.vpn.presentation.ui.presentation.splash.BaseSplashActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.R
import com.norravan.vpn.databinding.ActivitySplashBinding
import com.norravan.vpn.ui.presentation.main.MainActivity
import moxy.ktx.moxyPresenter

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity<ActivitySplashBinding>() {

    /**
     * Moxy keeps this presenter across configuration changes, so the intent action is read only
     * once, when the presenter is first created.
     */
    override val presenter: SplashPresenter by moxyPresenter {
        ApplicationLauncher.appComponent
            .splashComponent(SplashPresenterFactory())
            .splashPresenter()
            .apply { setChurnGift(intent?.action == "churn_gift") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ApplicationLauncher.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupUi() {
        binding.tvTitle.text = SpannableStringBuilder()
            .append("Hello")
            .color(ContextCompat.getColor(this, R.color.color_primary_dark)) {
                append("VPN")
            }
    }

    override fun showProgress(progress: Int) {
        binding.progressBar.apply {
            // The animated overload of setProgress exists only from API 24; older devices jump
            // straight to the new value.
            if (Build.VERSION.SDK_INT >= 24) {
                setProgress(progress, true)
            } else {
                setProgress(progress)
            }
        }
    }

    override fun navigateToMain(churnGift: Boolean) {
        startActivity(Intent(this, MainActivity::class.java).also {
            if (churnGift) it.action = "churn_gift"
        })
        // Finishing removes the splash from the back stack, so pressing Back on the main screen
        // does not return here.
        finish()
    }

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate
}
