package drawer

import navigation.CommandStream
import navigation.ViewModelProvider

class DrawerViewModelHolder {

    /**
     * Each holder has one Router, and both getters read from this same provider.
     */
    private val viewModelProvider = ViewModelProvider.newInstance(Router())

    val commands: CommandStream get() = viewModelProvider.commands()
    val viewModel: Router get() = viewModelProvider.viewModel()
}
