/*
 * Sealed base for drawer commands, which the navigator applies before any other commands.
 */
package com.norravan.vpn.ui.navigation

import com.github.terrakok.cicerone.Command

sealed class DrawerCommand : Command
