package com.norravan.vpn.data.preference.business_logic

/**
 * Persisted signup time, session counter and one-way flags.
 */
interface IBusinessPreference {
    fun getSignupStartTime(): Long

    fun setSignupStartTime(timestamp: Long)

    fun isSignupStartTimeSettedUp(): Boolean

    fun getSessionNumber(): Int

    fun incSessionNumber()

    fun isConnectedDialogEnabled(): Boolean

    fun disableConnectedDialog()

    fun isPrivacySubmitted(): Boolean

    fun setPolicySubmitted()

    /** Until this moment premium locations may be used without a subscription (rewarded ads). */
    var vpnConnectionExpireAt: Long

    /** Counts connection attempts; the rate-us prompt reads the count. */
    fun registerConnectAttempt()

    fun getRateUsCounter(): Int

    /** Forgets everything stored here, as on log-out. */
    fun clear()
}
