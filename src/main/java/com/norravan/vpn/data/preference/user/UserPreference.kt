/*
 * Stores the user id and a device-info hash as key-value entries through the BasePreference
 * helpers.
 */
package com.norravan.vpn.data.preference.user

import android.content.Context

import com.norravan.vpn.data.preference.BasePreference

class UserPreference(context: Context) : BasePreference(context), IUserPreference {

    override var userId: String?
        get() = getString(KEY_USER_ID, null)
        set(value) = if (value == null) remove(KEY_USER_ID) else setString(KEY_USER_ID, value)

    /**
     * A fallback of 0 is passed for a missing entry.
     */
    override fun getDeviceInfoHash(): Int = getInt(KEY_DEVICE_INFO_HASH_CODE, 0)

    override fun setDeviceInfoHash(hash: Int) = setInt(KEY_DEVICE_INFO_HASH_CODE, hash)


    companion object {

        private const val KEY_USER_ID = "user_id"
        private const val KEY_DEVICE_INFO_HASH_CODE = "device_info_hash_code"

    }

}
