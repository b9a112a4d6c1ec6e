/*
 * Keeps one Cicerone around the drawer Router. commands gives its NavigatorHolder for attaching an
 * executor, and viewModel gives its Router.
 */
package drawer

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

class DrawerViewModelHolder {

    private val viewModelProvider = Cicerone.create(Router())

    val commands: NavigatorHolder get() = viewModelProvider.getNavigatorHolder()
    val viewModel: Router get() = viewModelProvider.router
}
