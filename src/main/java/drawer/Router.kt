package drawer

import navigation.ViewModelBase

class Router : ViewModelBase() {

    /**
     * The command classes are internal, so other modules can only drive the drawer through these
     * methods.
     */
    fun openDrawer() = dispatchCommand(OpenDrawerCommand())
    fun closeDrawer() = dispatchCommand(CloseDrawerCommand())
}
