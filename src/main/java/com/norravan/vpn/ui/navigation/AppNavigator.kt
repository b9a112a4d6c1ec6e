package com.norravan.vpn.ui.navigation

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator as SupportAppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Drawer commands are handled here, and screen commands go on to the base navigator after a
 * filter.
 */
class AppNavigator(
    activity: FragmentActivity,
    containerId: Int = -1,
    private val drawer: DrawerLayout? = null
) : SupportAppNavigator(activity, containerId) {

    /**
     * Drawer commands in a batch always run before its screen commands, whatever their order in
     * the array.
     */
    override fun applyCommands(commands: Array<out Command>) {
        val drawerCommands = ArrayList<DrawerCommand>()
        val otherCommands = ArrayList<Command>()
        for (command in commands) {
            if (command is DrawerCommand) {
                drawerCommands.add(command)
            } else {
                otherCommands.add(command)
            }
        }
        drawerCommands.forEach(::applyDrawerCommand)

        // With containerId == -1 there is no fragment container, so fragment screen
        // commands are filtered out instead of being passed on to the navigator
        val otherCommandsFiltered = filterRedundantCommands(otherCommands)
        // When every command was dropped, the base navigator is not called at all.
        if (otherCommandsFiltered.isNotEmpty()) {
            super.applyCommands(otherCommandsFiltered.toTypedArray())
        }
    }

    private fun filterRedundantCommands(rawCommands: List<Command>): List<Command> {
        val filtered = ArrayList<Command>()
        for (command in rawCommands) {
            // Only Forward, Replace and BackTo whose screen is a FragmentScreen can be
            // dropped; every other command always passes.
            val fragment = when (command) {
                is Forward -> command.screen as? FragmentScreen
                is Replace -> command.screen as? FragmentScreen
                is BackTo -> command.screen as? FragmentScreen
                else -> null
            }
            // Skip fragment screen commands when there is no container
            if (fragment != null && containerId == -1) {
                continue
            }
            filtered.add(command)
        }
        return filtered
    }

    /**
     * With no drawer given, both commands do nothing.
     */
    private fun applyDrawerCommand(command: DrawerCommand) {
        when (command) {
            is OpenDrawer -> drawer?.openDrawer(GravityCompat.START)
            is CloseDrawer -> drawer?.closeDrawers()
        }
    }
}
