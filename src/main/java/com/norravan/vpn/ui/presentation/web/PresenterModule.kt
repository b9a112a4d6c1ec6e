/*
 * Builds the web-screen presenters from one argument: either a WebPage for the web info screen or
 * a URL for the in-app browser. Only the field set by the chosen constructor is initialised.
 */
package com.norravan.vpn.ui.presentation.web

import base.vpn.domain.interactors.AdMonetizationInteractor
import base.vpn.domain.interactors.BusinessInteractor
import app.business.SubscriptionInteractor

class PresenterModule {
    private lateinit var webPage: WebPage
    private lateinit var url: String

    constructor(webPage: WebPage) {
        this.webPage = webPage
    }

    constructor(url: String) {
        this.url = url
    }

    /**
     * Needs the WebPage constructor; on a module built from a URL, reading the lateinit webPage
     * throws UninitializedPropertyAccessException.
     */
    fun createWebInfoPresenter(): WebInfoPresenter {
        return WebInfoPresenter(webPage)
    }

    fun createInAppBrowserPresenter(
        interactor: BusinessInteractor,
        subscriptionInteractor: SubscriptionInteractor,
        monetizationInteractor: AdMonetizationInteractor
    ): InAppBrowserPresenter {
        // Needs the String constructor, or reading url throws in the same way.
        return InAppBrowserPresenter(interactor, subscriptionInteractor, monetizationInteractor, url)
    }
}
