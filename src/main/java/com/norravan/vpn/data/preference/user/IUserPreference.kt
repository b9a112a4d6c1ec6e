/*
 * Declares access to a nullable user id and an integer device-info hash.
 */
package com.norravan.vpn.data.preference.user

interface IUserPreference {

    var userId: String?

    fun getDeviceInfoHash(): Int

    fun setDeviceInfoHash(hash: Int)

}
