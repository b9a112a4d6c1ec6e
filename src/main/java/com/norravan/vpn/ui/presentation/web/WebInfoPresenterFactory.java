package com.norravan.vpn.ui.presentation.web;

import factory.InstanceFactory;

import provision.ProvisionChecks;

public final class WebInfoPresenterFactory implements InstanceFactory {
  /**
   * This presenter needs no dependencies beyond the module itself.
   */
  public static WebInfoPresenter providePresenter(WebModule module) {
    return ProvisionChecks.checkProvided(module.provideWebInfoPresenter());
  }
}
