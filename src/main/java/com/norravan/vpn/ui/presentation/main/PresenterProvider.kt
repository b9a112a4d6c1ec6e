/*
 * Hands out the main and connection presenters through one interface.
 */
package com.norravan.vpn.ui.presentation.main

interface PresenterProvider {

    fun getMainPresenter(): MainPresenter

    fun getConnectionPresenter(): ConnectionPresenter
}
