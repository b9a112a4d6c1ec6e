package app.drawer

import p2.e_2

/**
 * Sealed, so the handler's when covers only open and close.
 */
sealed class DrawerCommand : e_2
