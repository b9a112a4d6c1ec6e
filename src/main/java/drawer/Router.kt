/*
 * Cicerone router that adds one-command openDrawer and closeDrawer calls.
 */
package drawer

class Router : com.github.terrakok.cicerone.Router() {

    fun openDrawer() = executeCommands(OpenDrawerCommand())
    fun closeDrawer() = executeCommands(CloseDrawerCommand())
}
