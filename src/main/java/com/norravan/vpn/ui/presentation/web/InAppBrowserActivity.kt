/*
 * Shows a web page inside the app in a WebView, with a toolbar, a loading bar and full-screen
 * video support, and inherits interstitial ad display from its base activity. The presenter is
 * built through moxy with the URL taken from the launching intent. It tells this view when to load
 * that URL and when to toggle the loading bar. InAppBrowserWebViewClient reports finished pages
 * back to that same presenter. setupUi wires up the chrome client, whose full-screen callback
 * switches orientation, window flags and app bar visibility.
 */
package com.norravan.vpn.ui.presentation.web

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import base.vpn.presentation.ui.presentation.InterstitialActivity
import base.vpn.presentation.ui.presentation.InterstitialPresenter
import browser.VideoEnabledChromeClient
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.ActivityInAppBrowserBinding
import moxy.ktx.moxyPresenter

class InAppBrowserActivity : InterstitialActivity<ActivityInAppBrowserBinding>(), InAppBrowserView {

  internal val presenter: InAppBrowserPresenter by moxyPresenter {
    // A missing extra becomes an empty string, which is still handed to PresenterModule and later
    // loaded.
    val url = intent.getStringExtra(InAppBrowserActivity.ARG_URL) ?: ""
    ApplicationLauncher.viewComponent.inAppBrowser(PresenterModule(url)).providePresenter()
  }

	private lateinit var webChromeClient: VideoEnabledChromeClient

  override val bindingInflater: (LayoutInflater) -> ActivityInAppBrowserBinding
    get() = ActivityInAppBrowserBinding::inflate

	override fun onCreate(savedInstanceState: Bundle?) {
		ApplicationLauncher.viewComponent.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun setupUi() {
		with(binding) {
			toolbar.setNavigationOnClickListener { finish() }

			webChromeClient = VideoEnabledChromeClient(nonVideoLayout, videoLayout)
			webChromeClient.setFullscreenListener { isFullscreen ->
				appbar.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
				if (isFullscreen) {
					requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					window.apply {
						attributes = attributes.apply {
							// Bitwise OR adds full-screen and keep-screen-on without touching
							// other window flags. The portrait branch clears only these two by
							// ANDing with their inverses.
							flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or
								WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
						}
						decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
					}
				} else {
					requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
					window.apply {
						attributes = attributes.apply {
							flags = (flags
								and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
								and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv())
						}
						decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
					}
				}
			}
			webView.webChromeClient = webChromeClient
			// Passing the binding lets the client load every navigated URL into this same WebView.
			webView.webViewClient = InAppBrowserWebViewClient(this, this@InAppBrowserActivity)

			webView.settings.javaScriptEnabled = true
			webView.settings.domStorageEnabled = true
			webView.setBackgroundColor(Color.TRANSPARENT)
		}
	}

	override fun provideAdsPresenter(): InterstitialPresenter<*> {
		return presenter
	}

  override fun onBackPressed() {
    // When the chrome client does not take the back press, the WebView steps back through its
    // history. Only with no history left does the activity close.
    if (!webChromeClient.handleBackPressed()) {
      if (binding.webView.canGoBack())
        binding.webView.goBack()
      else
        super.onBackPressed()
    }
  }

	override fun onDestroy() {
		// The WebView is torn down before the activity's own destruction runs.
		binding.webView.destroy()
		super.onDestroy()
	}

	override fun loadUrl(url: String) {
		with(binding) {
			// The toolbar title shows the raw URL exactly as passed in.
			toolbar.title = url
			webView.loadUrl(url)
		}
	}

	override fun showLoading() {
		binding.pbLoading.visibility = View.VISIBLE
	}

	override fun hideLoading() {
		binding.pbLoading.visibility = View.GONE
	}

	companion object {
		const val ARG_URL = "url"
	}
}
