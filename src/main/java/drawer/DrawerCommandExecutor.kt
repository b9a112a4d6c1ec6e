/*
 * Cicerone navigator that handles drawer commands on an optional DrawerLayout and forwards every
 * other command to AppNavigator.
 */
package drawer

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.AppNavigator

class DrawerCommandExecutor(
    activity: FragmentActivity,
    id: Int = -1,
    private val drawerLayout: DrawerLayout? = null
) : AppNavigator(activity, id) {

    /**
     * With no drawerLayout, drawer commands are dropped without effect.
     */
    private fun handleCommand(command: DrawerCommand) =
        when (command) {
            is OpenDrawerCommand -> {
                drawerLayout?.openDrawer(
                    GravityCompat.START
                )
            }
            is CloseDrawerCommand -> {
                drawerLayout?.closeDrawers()
            }
        }

    // Drawer commands are handled here; everything else goes to the base executor.
    override fun applyCommands(commands: Array<out Command>) {
        // The commands are split in one pass, and each group keeps its order. All drawer commands
        // run before the rest, so [Forward, OpenDrawer] opens the drawer first and then forwards.
        commands.fold(
            ArrayList<DrawerCommand>() to ArrayList<Command>()
        ) { (known, unknown), command ->
            if (command is DrawerCommand) {
                known.add(command)
            } else {
                unknown.add(command)
            }
            known to unknown
        }.let { (known, unknown) ->
            known.forEach { handleCommand(it) }
            super.applyCommands(unknown.toTypedArray())
        }
    }
}
