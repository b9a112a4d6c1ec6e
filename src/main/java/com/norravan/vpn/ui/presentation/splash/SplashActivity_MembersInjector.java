/*
 * Fills the navigation holder field of a SplashActivity. injectMembers pulls a NavigatorHolder
 * from the stored provider on every call and hands it to the static setter, which only assigns the
 * field.
 */
package com.norravan.vpn.ui.presentation.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  public SplashActivity_MembersInjector(Provider<NavigatorHolder> navigationHolderProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider) {
    return new SplashActivity_MembersInjector(navigationHolderProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
  }

  public static void injectNavigationHolder(SplashActivity instance,
      NavigatorHolder navigationHolder) {
    // Direct field write, so the field must be visible in this package. A null holder is stored as
    // it is.
    instance.navigationHolder = navigationHolder;
  }
}
