package com.norravan.vpn.ui.presentation.drawer;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.ClipboardInteractor;

import i8.b_2;

import v9.a_2;

public final class DrawerModuleProvidePresenterFactory implements a_2 {
  /**
   * Delegates to the module's createPresenter with all four arguments unchanged, and the result
   * passes through b_2.e before return.
   */
  public static DrawerPresenter providePresenter(DrawerModule instance,
      ClipboardInteractor clipboardInteractor, SubscriptionInteractor subscriptionInteractor,
      DrawerActions router, String versionName) {
    return b_2.e(instance.createPresenter(clipboardInteractor, subscriptionInteractor, router, versionName));
  }
}
