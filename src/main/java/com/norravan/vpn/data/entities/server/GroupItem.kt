/*
 * A named group entry that can sit among other ServerListItem values.
 */
package com.norravan.vpn.data.entities.server

class GroupItem(val name: String) : ServerListItem() {

}
