/*
 * Command that makes DrawerCommandHandler close every open drawer.
 */
package app.drawer

class CloseDrawerCommand : DrawerCommand()
