/*
 * Single string attribute keyed "geoCountry", derived from the class name.
 */
package base.vpn.data.entities.analytics

class GeoCountry(value: String) : Attribute(value)
