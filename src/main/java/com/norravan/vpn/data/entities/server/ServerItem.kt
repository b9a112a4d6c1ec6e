/*
 * Wraps one Server as an entry in the ServerListItem hierarchy.
 */
package com.norravan.vpn.data.entities.server

class ServerItem(val server: Server) : ServerListItem()
