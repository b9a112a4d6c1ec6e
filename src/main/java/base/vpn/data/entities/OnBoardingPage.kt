/*
 * Six onboarding pages; ordinals follow declaration order, ending with PURCHASE.
 */
package base.vpn.data.entities

enum class OnBoardingPage {
    PRIVACY, GAMING, VOIP, STREAMING, ADULT, PURCHASE
}
