package app.drawer

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import p2.e_2
import q2.b_2

class DrawerCommandHandler(
  activity: FragmentActivity,
  containerId: Int,
  private val drawerLayout: DrawerLayout?
) : b_2(activity, containerId) {

  /**
   * Drawer commands run before all non-drawer ones, even if they came later. The rest go to the
   * superclass in one call and keep their relative order.
   */
  override fun a(commands: Array<out e_2>) {
    val localCommands = arrayListOf<e_2>()
    val superCommands = arrayListOf<e_2>()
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

    localCommands.forEach { command ->
      dispatchDrawerCommand(command as DrawerCommand)
    }

    super.a(superCommands.toTypedArray())
  }

  /**
   * A null drawerLayout turns both commands into no-ops.
   */
  private fun dispatchDrawerCommand(command: DrawerCommand) {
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
