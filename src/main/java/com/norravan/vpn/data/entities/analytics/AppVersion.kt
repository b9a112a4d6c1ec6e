/*
 * Reports the given string as one attribute keyed "appVersion".
 */
package com.norravan.vpn.data.entities.analytics

class AppVersion(value: String) : Attribute(value)
