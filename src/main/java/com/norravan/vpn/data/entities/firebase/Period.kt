/*
 * Units for product periods; UNKNOWN is the default before one is set.
 */
package com.norravan.vpn.data.entities.firebase

enum class Period {
    UNKNOWN, DAY, WEEK, MONTH, YEAR
}
