/*
 * Writes a RedeemRepository straight into an existing view model's field, injecting it after
 * construction instead of through a constructor.
 */
package com.norravan.vpn.ui.presentation.dialog.redeem;

import app.redeem.RedeemRepository;

public final class RedeemSubscriptionViewModelMembersInjector {
  public static void injectRedeemSubscriptionRepository(RedeemSubscriptionViewModel instance,
      RedeemRepository redeemSubscriptionRepository) {
    instance.redeemSubscriptionRepository = redeemSubscriptionRepository;
  }
}
