/*
 * Drives the web info screen. On the first view attach it asks the view to load the page and show
 * loading. The view later reports a finished page load or a dismiss tap.
 */
package com.norravan.vpn.ui.presentation.web

import base.vpn.presentation.ui.presentation.BasePresenter

class WebInfoPresenter(
    private val webPage: WebPage
) : BasePresenter<WebInfoView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Both commands go through the view state, so a re-created activity gets them replayed.
        with(viewState) {
            loadWebPage(webPage.pageResId)
            showLoading()
        }
    }

    fun closeScreen() {
        viewState.finish()
    }

    fun onPageFinished() {
        viewState.hideLoading()
    }
}
