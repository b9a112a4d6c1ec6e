/*
 * Single string attribute keyed "apiUserId" through the Attribute string constructor.
 */
package base.vpn.data.entities.analytics

class ApiUserId(value: String) : Attribute(value)
