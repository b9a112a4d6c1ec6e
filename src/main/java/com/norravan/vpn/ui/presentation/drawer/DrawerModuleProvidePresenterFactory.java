package com.norravan.vpn.ui.presentation.drawer;

import app.business.SubscriptionInteractor;

import app.drawer.DrawerActions;

import base.vpn.domain.interactors.ClipboardInteractor;

import dagger.internal.Preconditions;


public final class DrawerModuleProvidePresenterFactory {
  /**
   * Delegates to the module's createPresenter with all four arguments unchanged, and the result
   * passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static DrawerPresenter providePresenter(DrawerModule instance,
      ClipboardInteractor clipboardInteractor, SubscriptionInteractor subscriptionInteractor,
      DrawerActions router, String versionName) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(clipboardInteractor, subscriptionInteractor, router, versionName));
  }
}
