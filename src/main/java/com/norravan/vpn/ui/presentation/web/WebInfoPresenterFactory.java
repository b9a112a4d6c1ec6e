/*
 * Returns the module's createWebInfoPresenter result, throwing a NullPointerException if it is
 * null.
 */
package com.norravan.vpn.ui.presentation.web;


import dagger.internal.Preconditions;

public final class WebInfoPresenterFactory {
  public static WebInfoPresenter providePresenter(PresenterModule module) {
    return Preconditions.checkNotNullFromProvides(module.createWebInfoPresenter());
  }
}
