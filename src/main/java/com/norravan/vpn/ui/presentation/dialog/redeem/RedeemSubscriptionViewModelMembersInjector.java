package com.norravan.vpn.ui.presentation.dialog.redeem;

import redemption.RedeemSubscriptionRepository;

public final class RedeemSubscriptionViewModelMembersInjector {
  /**
   * Writes the field directly, so the field must stay non-private for this to compile.
   */
  public static void injectRedeemSubscriptionRepository(RedeemSubscriptionViewModel instance,
      RedeemSubscriptionRepository redeemSubscriptionRepository) {
    instance.redeemSubscriptionRepository = redeemSubscriptionRepository;
  }
}
