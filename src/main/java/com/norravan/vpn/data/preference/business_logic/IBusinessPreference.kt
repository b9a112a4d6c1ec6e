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
}
