/*
 * Passes every onboarding flag query and update straight to the onboarding preference, with no
 * caching or logic of its own, so the stored preference values are the only state.
 */
package com.norravan.vpn.domain.repositories.onboarding

import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference

class OnBoardingRepository(
    private val onBoardingPreference: IOnBoardingPreference,
) : IOnBoardingRepository {
    
    override fun isChurnGiftShown() = onBoardingPreference.isChurnGiftShown()
    override fun setChurnGiftShown() = onBoardingPreference.setChurnGiftShown()

    override fun isOnBoardingCompleted() = onBoardingPreference.isOnBoardingCompleted()

    override fun setOnBoardingCompleted() = onBoardingPreference.setOnBoardingCompleted()
}
