/*
 * Passes a single Long straight to the Attribute constructor, visible only inside this module.
 */
package base.vpn.data.entities.analytics

internal class LastSeen(v: Long) : Attribute(v)
