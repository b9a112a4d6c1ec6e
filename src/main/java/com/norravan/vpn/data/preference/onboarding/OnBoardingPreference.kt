/*
 * Persists two one-way booleans: each reads false until its setter stores true, and no method here
 * resets either one.
 */
package com.norravan.vpn.data.preference.onboarding

import android.content.Context
import com.norravan.vpn.data.preference.BasePreference

class OnBoardingPreference(context: Context) : BasePreference(context), IOnBoardingPreference {
    /**
     * These keys share the default file with the other preference classes, so renaming one would
     * make existing installs read the default false again.
     */
    companion object {
        private const val KEY_CHURN_GIFT_SHOWN = "is_churn_gift_shown"
        private const val KEY_ONBOARDING_COMPLETED = "is_onboarding_completed"
    }

    override fun isChurnGiftShown(): Boolean {
        return getBoolean(KEY_CHURN_GIFT_SHOWN, false)
    }

    override fun setChurnGiftShown() {
        setBoolean(KEY_CHURN_GIFT_SHOWN, true)
    }

    override fun isOnBoardingCompleted(): Boolean {
        return getBoolean(KEY_ONBOARDING_COMPLETED, false)
    }

    override fun setOnBoardingCompleted() {
        setBoolean(KEY_ONBOARDING_COMPLETED, true)
    }
}
