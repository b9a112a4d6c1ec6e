/*
 * Command that makes DrawerCommandHandler open the start-side drawer.
 */
package app.drawer

class OpenDrawerCommand : DrawerCommand()
