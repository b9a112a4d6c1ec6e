/*
 * Contract for the churn-gift and onboarding-completed flags, whose setters only turn them on.
 */
package com.norravan.vpn.data.preference.onboarding

interface IOnBoardingPreference {
    fun isChurnGiftShown(): Boolean

    fun setChurnGiftShown()

    fun isOnBoardingCompleted(): Boolean

    fun setOnBoardingCompleted()
}
