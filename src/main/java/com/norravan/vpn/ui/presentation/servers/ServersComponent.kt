/*
 * Dagger subcomponent whose presenter is built from ServersModule bindings, with ServersScope
 * objects shared for the life of each component instance.
 */
package com.norravan.vpn.ui.presentation.servers

import dagger.Subcomponent

@ServersScope
@Subcomponent(modules = [ServersModule::class])
interface ServersComponent {
    val presenter: ServersPresenter
}
