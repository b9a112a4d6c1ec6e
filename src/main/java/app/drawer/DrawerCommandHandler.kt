/*
 * Extends AppNavigator so that drawer open and close commands travel through the same router queue
 * as screen commands. Drawer commands act on the DrawerLayout directly, and everything else goes
 * to the base navigator.
 */
package app.drawer

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator

class DrawerCommandHandler(
  activity: FragmentActivity,
  containerId: Int,
  private val drawerLayout: DrawerLayout?
) : AppNavigator(activity, containerId) {

  override fun applyCommands(commands: Array<out Command>) {
    val localCommands = arrayListOf<Command>()
    val superCommands = arrayListOf<Command>()
    commands.forEach { command ->
      when (command) {
        is DrawerCommand -> {
          localCommands.add(command)
        }
        else -> {
          superCommands.add(command)
        }
      }
    }

    // Every drawer command runs before any other command in the batch, so a mixed batch does not
    // keep its original order.
    localCommands.forEach { command ->
      dispatchDrawerCommand(command as DrawerCommand)
    }

    super.applyCommands(superCommands.toTypedArray())
  }

  private fun dispatchDrawerCommand(command: DrawerCommand) {
    // With a null drawerLayout both branches do nothing, so drawer commands are dropped.
    when (command) {
      is OpenDrawerCommand -> {
        drawerLayout?.openDrawer(Gravity.START)
      }
      is CloseDrawerCommand -> {
        drawerLayout?.closeDrawers()
      }
    }
  }
}
