/*
 * Command that tells DrawerCommandExecutor to open the start-side drawer.
 */
package drawer

internal class OpenDrawerCommand : DrawerCommand()
