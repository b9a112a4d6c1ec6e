/*
 * Supplies a WebInfoPresenter straight from WebInfoModule. It has no dependencies, so get just
 * calls the module each time through a null-checked static method.
 */
package com.norravan.vpn.ui.presentation.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebInfoModule_ProvideWebInfoPresenterFactory implements Factory<WebInfoPresenter> {
  private final WebInfoModule module;

  public WebInfoModule_ProvideWebInfoPresenterFactory(WebInfoModule module) {
    this.module = module;
  }

  @Override
  public WebInfoPresenter get() {
    return provideWebInfoPresenter(module);
  }

  public static WebInfoModule_ProvideWebInfoPresenterFactory create(WebInfoModule module) {
    return new WebInfoModule_ProvideWebInfoPresenterFactory(module);
  }

  public static WebInfoPresenter provideWebInfoPresenter(WebInfoModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWebInfoPresenter());
  }
}
