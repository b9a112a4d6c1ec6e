/*
 * Sealed base of the drawer commands that DrawerCommandExecutor handles itself.
 */
package drawer

import com.github.terrakok.cicerone.Command

sealed class DrawerCommand : Command
