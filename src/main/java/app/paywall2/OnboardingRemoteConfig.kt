/*
 * Marker type that adds nothing to PaywallSource and is implemented by OnboardingPaywallConfig.
 */
package app.paywall2

import app.paywall.PaywallSource

interface OnboardingRemoteConfig : PaywallSource {
}
