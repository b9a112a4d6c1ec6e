/*
 * A Dagger subcomponent in WebInfoScope that hands out the two web-screen presenters built by
 * WebInfoModule.
 */
package com.norravan.vpn.ui.presentation.web

import dagger.Subcomponent

@WebInfoScope
@Subcomponent(modules = [WebInfoModule::class])
interface WebInfoComponent {
    fun getWebInfoPresenter(): WebInfoPresenter
    fun getInAppBrowserPresenter(): InAppBrowserPresenter
}
