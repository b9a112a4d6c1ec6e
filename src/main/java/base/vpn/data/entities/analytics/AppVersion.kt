/*
 * Single string attribute keyed "appVersion", derived from the class name.
 */
package base.vpn.data.entities.analytics

class AppVersion(value: String) : Attribute(value)
