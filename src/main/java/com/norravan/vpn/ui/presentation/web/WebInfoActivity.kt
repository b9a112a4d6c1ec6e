/*
 * Screen that shows one WebPage in a WebView with a loading indicator and a dismiss button. The
 * presenter is built from the WebPage in the launching intent. It pushes commands to this
 * activity: load the page's URL, show the loading indicator, and later hide it or finish. The
 * WebViewClient reports when the page has loaded so the indicator can be hidden.
 */
package com.norravan.vpn.ui.presentation.web

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import base.vpn.presentation.ui.presentation.BaseActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.ActivityWebInfoBinding
import moxy.ktx.MoxyKtxDelegate

class WebInfoActivity : BaseActivity<ActivityWebInfoBinding>(), WebInfoView {
    private object BindingInflater : (LayoutInflater) -> ActivityWebInfoBinding {
        override fun invoke(inflater: LayoutInflater): ActivityWebInfoBinding {
            return ActivityWebInfoBinding.inflate(inflater)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWebInfoBinding
        get() = BindingInflater

    /**
     * Moxy creates this presenter once under the given tag and keeps it across configuration
     * changes, so this block runs only when no stored presenter exists.
     */
    private val presenter: WebInfoPresenter by MoxyKtxDelegate(mvpDelegate, WebInfoPresenter::class.java.name + ".presenter") {
        // The intent must carry a WebPage under ARG_WEB_PAGE; a missing or differently typed extra
        // makes this cast fail.
        val webPage = intent.getSerializableExtra(ARG_WEB_PAGE) as WebPage
        ApplicationLauncher.getInstance().presenterComponent(PresenterModule(webPage)).provideWebInfoPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready before the base
        // class starts using them.
        ApplicationLauncher.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupUi() {
        with(binding) {
            webView.webChromeClient = WebChromeClient()
            // Each finished page load, including redirects and later navigations, calls the
            // presenter, which hides the loading indicator.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    presenter.onPageFinished()
                }
            }
            // Pages that rely on scripts and DOM storage render correctly only with both settings
            // enabled.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // A transparent background lets the layout behind the WebView show until the page
            // paints.
            webView.setBackgroundColor(Color.TRANSPARENT)

            btnDismiss.setOnClickListener {
                presenter.closeScreen()
            }
        }
    }

    /**
     * The resource id is resolved to its string text, which is loaded as the URL.
     */
    override fun loadWebPage(pageResId: Int) {
        with(binding) {
            webView.loadUrl(getString(pageResId))
        }
    }

    override fun showLoading() {
        with(binding) {
            pbLoading.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        with(binding) {
            pbLoading.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        with(binding) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the view binding is still usable.
            webView.destroy()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Intent extra key under which the launcher puts the WebPage this screen reads.
         */
        const val ARG_WEB_PAGE = "web_page"
    }
}
