/*
 * Maps the premium flag to an attribute value: true gives "premium" and false gives "free".
 */
package com.norravan.vpn.data.entities.analytics

class UserType(isPremiumUser: Boolean) : Attribute(if (isPremiumUser) "premium" else "free")
