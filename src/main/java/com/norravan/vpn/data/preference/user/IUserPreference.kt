package com.norravan.vpn.data.preference.user

interface IUserPreference {

    var userId: String

    /**
     * An Int hash code; UserPreference reports 0 when nothing is stored.
     */
    var deviceInfoHashCode: Int

}
