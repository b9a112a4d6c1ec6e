/*
 * Sealed marker letting DrawerCommandHandler split drawer commands from other commands.
 */
package app.drawer

import com.github.terrakok.cicerone.Command

sealed class DrawerCommand : Command
