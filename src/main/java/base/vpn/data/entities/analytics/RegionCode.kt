/*
 * Single string attribute keyed "regionCode", derived from the class name.
 */
package base.vpn.data.entities.analytics

class RegionCode(value: String) : Attribute(value)
