/*
 * Shared key string for opening the churn gift flow.
 */
package com.norravan.vpn

const val OPEN_CHURN_GIFT : String = "churn_gift"
