/*
 * Declares read and set operations for the churn gift and onboarding completion flags.
 */
package com.norravan.vpn.domain.repositories.onboarding

interface IOnBoardingRepository {
    
    fun isChurnGiftShown(): Boolean
    fun setChurnGiftShown()

    fun isOnBoardingCompleted(): Boolean

    fun setOnBoardingCompleted()
}
