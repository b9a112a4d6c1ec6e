/*
 * Reports the given string as one attribute keyed "apiUserId".
 */
package com.norravan.vpn.data.entities.analytics

class ApiUserId(value: String) : Attribute(value)
