/*
 * Single string attribute keyed "asnOrg", derived from the class name.
 */
package base.vpn.data.entities.analytics

class AsnOrg(value: String) : Attribute(value)
