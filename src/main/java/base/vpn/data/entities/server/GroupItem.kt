/*
 * Server-list entry for a named group, holding only its name.
 */
package base.vpn.data.entities.server

class GroupItem(val name: String) : ServerListItem() {

}
