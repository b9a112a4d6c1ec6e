package com.norravan.vpn.ui.navigation

import ru.terrakok.cicerone.commands.Command

/**
 * Sealed, so the when in applyDrawerCommand covers every drawer command.
 */
sealed class DrawerCommand : Command
