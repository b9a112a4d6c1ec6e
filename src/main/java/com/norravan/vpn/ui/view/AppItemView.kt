/*
 * Tile that shows an app's asset icon and, for explicit content, a censored badge. A tap reports
 * the app and the current explicit flag. Hiding the badge also clears that flag.
 */
package com.norravan.vpn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import base.vpn.data.entities.firebase.ConnectedOnboardingRemoteConfig
import base.vpn.presentation.databinding.ViewAppBinding
import app.ui.click.loadAssetImage

class AppItemView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewAppBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when the tile is tapped, not when setApp runs, so hideCensoredBadge changes what later
     * taps report.
     */
    private var explicitContent: Boolean = false
    var onAppClick: ((ConnectedOnboardingRemoteConfig.App, Boolean) -> Unit)? = null

    fun setApp(app: ConnectedOnboardingRemoteConfig.App) {
        binding.apply {
            ivImage.loadAssetImage(app.iconName)
            explicitContent = app.explicitContent
            tvCensored.visibility = if (explicitContent) View.VISIBLE else View.GONE
            // The listener is set on the tile itself and replaces any earlier one. Calling setApp
            // again rebinds the tile to the new app.
            setOnClickListener {
                onAppClick?.invoke(app, explicitContent)
            }
        }
    }

    /**
     * After this, taps pass false even if the app was marked explicit.
     */
    fun hideCensoredBadge() {
        explicitContent = false
        binding.tvCensored.visibility = View.GONE
    }
}
