/*
 * User attribute holding premium or free, chosen by the isPremium flag.
 */
package base.vpn.data.entities.analytics

class UserType(isPremium: Boolean) : Attribute(if (isPremium) "premium" else "free")
