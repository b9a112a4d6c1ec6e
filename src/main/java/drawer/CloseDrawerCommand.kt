/*
 * Command that tells DrawerCommandExecutor to close every open drawer.
 */
package drawer

internal class CloseDrawerCommand : DrawerCommand()
