/*
 * Assigns an OnboardingRemoteConfig to a TutorialViewModel by writing its subscriptionRepository
 * field directly.
 */
package com.norravan.vpn.ui.presentation.tutorial;

import app.paywall2.OnboardingRemoteConfig;

public final class TutorialViewModelInjector {
  public static void injectSubscriptionRepository(TutorialViewModel instance,
      OnboardingRemoteConfig subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
