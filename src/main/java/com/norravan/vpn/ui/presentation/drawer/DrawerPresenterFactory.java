/*
 * Builds the drawer presenter by passing the clipboard and subscription interactors, the router
 * and the version name to a DrawerComponent. It keeps no state and returns the component's result
 * through Preconditions.checkNotNull.
 */
package com.norravan.vpn.ui.presentation.drawer;

import base.vpn.domain.interactors.UserClipboardInteractor;

import business.SubscriptionInteractor;

import di.Factory;

import navigation.Router;

import util.Preconditions;

public final class DrawerPresenterFactory implements Factory {

  public static DrawerPresenter providePresenter(DrawerComponent component,
      UserClipboardInteractor interactor, SubscriptionInteractor subscriptionInteractor, Router router, String versionName) {
      return Preconditions.checkNotNull(component.presenter(interactor, subscriptionInteractor, router, versionName));
  }
}
