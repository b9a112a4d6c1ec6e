/*
 * Stores usage counters and one-way flags for app logic: signup start time, session count, a
 * connected-dialog switch, policy acceptance, a premium expiry moment and a connect-attempt count.
 * The two boolean flags move in one direction only through their setters. clear() removes all six
 * keys, so every getter falls back to its default.
 */
package com.norravan.vpn.data.preference.business_logic

import android.content.Context
import com.norravan.vpn.data.preference.BasePreference

class BusinessPreference(context: Context) : BasePreference(context), IBusinessPreference {
    companion object {
        private const val KAY_SIGNUP_START_TIME = "signup_start_time"
        private const val KEY_SESSION_NUMBER = "session_number"
        private const val KEY_CONNECTED_DIALOG = "connected_dialog"
        private const val KEY_POLICY_SUBMITTED = "policy_submitted"
        private const val KEY_VPN_CONNECTION_EXPIRE_AT = "vpn_connection_expire_at"
        private const val KEY_CONNECT_ATTEMPTS = "connect_attempts"
    }

    override fun getSignupStartTime(): Long {
        return getLong(KAY_SIGNUP_START_TIME, -1L)
    }

    override fun setSignupStartTime(timestamp: Long) {
        setLong(KAY_SIGNUP_START_TIME, timestamp)
    }

    /**
     * The default is -1 and the test is > 0, so an unset key and a stored 0 both count as not set
     * up.
     */
    override fun isSignupStartTimeSettedUp(): Boolean {
        return getSignupStartTime() > 0L
    }

    /**
     * Starts at 1 when absent, so the first incSessionNumber() stores 2.
     */
    override fun getSessionNumber(): Int {
        return getInt(KEY_SESSION_NUMBER, 1)
    }

    override fun incSessionNumber() {
        setInt(KEY_SESSION_NUMBER, getSessionNumber() + 1)
    }

    override fun isConnectedDialogEnabled(): Boolean {
        return getBoolean(KEY_CONNECTED_DIALOG, true)
    }

    override fun disableConnectedDialog() {
        setBoolean(KEY_CONNECTED_DIALOG, false)
    }

    override fun isPrivacySubmitted(): Boolean {
        return getBoolean(KEY_POLICY_SUBMITTED, false)
    }

    override fun setPolicySubmitted() {
        setBoolean(KEY_POLICY_SUBMITTED, true)
    }

    override var vpnConnectionExpireAt: Long
        get() = getLong(KEY_VPN_CONNECTION_EXPIRE_AT, 0L)
        set(value) = setLong(KEY_VPN_CONNECTION_EXPIRE_AT, value)

    /**
     * Adds one to the value that getRateUsCounter() reads, starting from 0 when absent; for
     * example, three calls give 3.
     */
    override fun registerConnectAttempt() {
        setInt(KEY_CONNECT_ATTEMPTS, getRateUsCounter() + 1)
    }

    override fun getRateUsCounter(): Int {
        return getInt(KEY_CONNECT_ATTEMPTS, 0)
    }

    override fun clear() {
        remove(
            KAY_SIGNUP_START_TIME, KEY_SESSION_NUMBER, KEY_CONNECTED_DIALOG, KEY_POLICY_SUBMITTED,
            KEY_VPN_CONNECTION_EXPIRE_AT, KEY_CONNECT_ATTEMPTS
        )
    }
}
