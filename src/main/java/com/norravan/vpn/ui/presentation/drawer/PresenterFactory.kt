/*
 * Builds a DrawerPresenter through a drawer subcomponent made from a new DrawerModule on each
 * call.
 */
package com.norravan.vpn.ui.presentation.drawer

import com.norravan.vpn.ApplicationLauncher

internal object PresenterFactory : () -> DrawerPresenter {
    override fun invoke(): DrawerPresenter =
        ApplicationLauncher.appComponent.drawerComponent(DrawerModule()).create()
}
