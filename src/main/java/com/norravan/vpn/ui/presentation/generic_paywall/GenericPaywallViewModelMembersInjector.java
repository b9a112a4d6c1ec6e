/*
 * Sets the view model's subscriptionRepository field to the given PremiumRemoteConfig, injecting
 * it after the view model is constructed.
 */
package com.norravan.vpn.ui.presentation.generic_paywall;

import app.paywall2.PremiumRemoteConfig;

public final class GenericPaywallViewModelMembersInjector {
  public static void injectSubscriptionRepository(GenericPaywallViewModel instance,
      PremiumRemoteConfig subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
