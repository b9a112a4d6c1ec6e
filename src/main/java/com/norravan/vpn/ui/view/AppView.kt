/*
 * Shows one onboarding app as its icon plus a censored label, and reports taps through onAppClick.
 * setApp binds the icon, stores the app's explicit flag and installs the click listener.
 * resetCensored clears that flag and hides the label without rebinding the app.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.util.loadAppIcon
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.presentation.databinding.ViewAppBinding

class AppView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ViewAppBinding = ViewAppBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var explicitContent: Boolean = false

    var onAppClick: ((ConnectedOnboardingRemoteConfig.App, Boolean) -> Unit)? = null

    fun resetCensored() {
        explicitContent = false

        binding.tvCensored.visibility = GONE
    }

    fun setApp(app: ConnectedOnboardingRemoteConfig.App) {
        binding.run {
            ivImage.loadAppIcon(app.iconName)

            explicitContent = app.explicitContent
            tvCensored.visibility = if (explicitContent) VISIBLE else GONE

            setOnClickListener {
                // This passes the current field, not app.explicitContent. After setApp with an
                // explicit app and then resetCensored, a tap reports (app, false).
                onAppClick?.invoke(app, explicitContent)
            }
        }
    }
}
