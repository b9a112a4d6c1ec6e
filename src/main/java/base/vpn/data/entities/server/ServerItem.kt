/*
 * Wraps a Server so it can stand as a ServerListItem.
 */
package base.vpn.data.entities.server

class ServerItem(val server: Server) : ServerListItem()
