/*
 * Marker command that the app navigator handles by closing all open drawers.
 */
package com.norravan.vpn.ui.navigation

class CloseDrawer() : DrawerCommand()
