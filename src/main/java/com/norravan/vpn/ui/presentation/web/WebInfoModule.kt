/*
 * A Dagger module that builds the web-screen presenters from either a page or a URL given to its
 * constructor. Neither provider carries a scope annotation, so each call creates a new presenter.
 */
package com.norravan.vpn.ui.presentation.web

import com.norravan.vpn.domain.interactors.BusinessInteractor
import com.norravan.vpn.domain.interactors.SubscriptionInteractor
import dagger.Module
import dagger.Provides

@Module
class WebInfoModule {

    private lateinit var webPage: WebPage
    private lateinit var url: String

    /**
     * This constructor sets only webPage. A module made this way can serve
     * provideWebInfoPresenter, but provideInAppBrowserPresenter would read the unset url and throw
     * UninitializedPropertyAccessException.
     */
    constructor(webPage: WebPage) {
        this.webPage = webPage
    }

    /**
     * This constructor sets only url, so only provideInAppBrowserPresenter can be used; reading
     * webPage would throw.
     */
    constructor(url: String) {
        this.url = url
    }

    @Provides
    fun provideWebInfoPresenter(): WebInfoPresenter {
        return WebInfoPresenter(webPage)
    }

    @Provides
    fun provideInAppBrowserPresenter(
        interactor: BusinessInteractor,
        subscriptionInteractor: SubscriptionInteractor
    ): InAppBrowserPresenter {
        return InAppBrowserPresenter(interactor, subscriptionInteractor, url)
    }
}
