/*
 * Passes a single Boolean straight to the Attribute constructor, visible only inside this module.
 */
package base.vpn.data.entities.analytics

internal class IsTrialExpired (v: Boolean) : Attribute(v)
