package app.drawer

import com.github.terrakok.cicerone.Router

/**
 * Each call passes a new command object to executeCommands().
 */
class DrawerActions : Router() {
  fun closeDrawer() {
    executeCommands(CloseDrawerCommand())
  }

  fun openDrawer() {
    executeCommands(OpenDrawerCommand())
  }
}
