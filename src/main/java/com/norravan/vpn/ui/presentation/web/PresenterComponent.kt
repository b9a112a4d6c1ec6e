/*
 * Supplies the presenters for the web info and in-app browser screens.
 */
package com.norravan.vpn.ui.presentation.web

interface PresenterComponent {
    fun provideWebInfoPresenter(): WebInfoPresenter
    fun providePresenter(): InAppBrowserPresenter
}
