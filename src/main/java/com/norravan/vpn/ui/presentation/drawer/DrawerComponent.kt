/*
 * Dagger subcomponent in DrawerScope, built from DrawerModule, that exposes DrawerPresenter
 * through two provision methods.
 */
package com.norravan.vpn.ui.presentation.drawer

import dagger.Subcomponent

@DrawerScope
@Subcomponent(modules = [DrawerModule::class])
interface  DrawerComponent{

   fun presenter(): DrawerPresenter

   fun create(): DrawerPresenter

}
