/*
 * Single-method contract for obtaining a ServersPresenter; each implementer decides how the
 * presenter is built.
 */
package com.norravan.vpn.ui.presentation.servers

interface ServersPresenterProvider {

    fun providePresenter(): ServersPresenter
}
