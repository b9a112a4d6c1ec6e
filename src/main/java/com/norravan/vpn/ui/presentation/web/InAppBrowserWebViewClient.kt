/*
 * Forwards WebView navigation events: each finished page notifies the presenter, which hides the
 * loading bar, and each link request is loaded into the same WebView.
 */
package com.norravan.vpn.ui.presentation.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norravan.vpn.databinding.ActivityInAppBrowserBinding

class InAppBrowserWebViewClient(
	private val binding: ActivityInAppBrowserBinding,
	private val activity: InAppBrowserActivity
) : WebViewClient() {

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		activity.presenter.onPageLoaded()
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		request?.let { binding.webView.loadUrl(it.url.toString()) }
		// Returning true tells the WebView the host handled the request itself. A null request
		// loads nothing.
		return true
	}
}
