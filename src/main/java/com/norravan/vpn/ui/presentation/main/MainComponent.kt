package com.norravan.vpn.ui.presentation.main

import dagger.Subcomponent

/**
 * Presenters are built fresh on each call, while scoped interactors are shared within one
 * component.
 */
@MainScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent {

  fun getMainPresenter(): MainPresenter

  fun getConnectionPresenter(): ConnectionPresenter

}
