/*
 * Sealed root for list entries, letting a when over it be exhaustive.
 */
package base.vpn.data.entities.server

sealed class ServerListItem
