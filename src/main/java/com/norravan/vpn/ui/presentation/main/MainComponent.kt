/*
 * Dagger subcomponent under MainScope that supplies the main and connection presenters.
 */
package com.norravan.vpn.ui.presentation.main

import dagger.Subcomponent

@MainScope
@Subcomponent(modules = [PresenterModule::class])
interface MainComponent {

  fun mainPresenter(): MainPresenter

  fun presenter(): ConnectionPresenter

}
