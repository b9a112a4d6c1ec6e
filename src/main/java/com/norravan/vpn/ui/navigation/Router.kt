/*
 * Adds drawer commands to the router, sent through the same command pipeline as screen commands.
 */
package com.norravan.vpn.ui.navigation

class Router : com.github.terrakok.cicerone.Router() {

    fun openDrawer() {
        executeCommands(OpenDrawer())
    }

    fun closeDrawer() {
        executeCommands(CloseDrawer())
    }
}
