/*
 * Marker command that the navigator handles by opening the drawer from its start edge.
 */
package com.norravan.vpn.ui.navigation

class OpenDrawer : DrawerCommand()
