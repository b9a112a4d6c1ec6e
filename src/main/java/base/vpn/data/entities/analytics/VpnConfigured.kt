/*
 * User attribute holding the raw success Boolean rather than a mapped string.
 */
package base.vpn.data.entities.analytics

class VpnConfigured(success: Boolean) : Attribute(success)
