package com.norravan.vpn.data.entities

/**
 * Onboarding screens; declaration order fixes their ordinals, ending with PURCHASE.
 */
enum class OnBoardingPage {
    PRIVACY,
    GAMING,
    VOIP,
    STREAMING,
    ADULT,
    PURCHASE
}
