/*
 * Puts creation of a DrawerPresenter behind one no-argument factory method.
 */
package com.norravan.vpn.ui.presentation.drawer

interface DrawerPresenterProvider {
    fun create(): DrawerPresenter
}
