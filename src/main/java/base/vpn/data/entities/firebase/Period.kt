/*
 * Time units that period strings parse into; UNKNOWN covers unrecognised units.
 */
package base.vpn.data.entities.firebase

enum class Period {
    UNKNOWN, DAY, WEEK, MONTH, YEAR
}
