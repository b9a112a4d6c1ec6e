/*
 * Fills the navigationHolder field of an existing MainActivity with a NavigatorHolder from a
 * provider; the activity itself is created elsewhere and only handed in.
 */
package com.norravan.vpn.ui.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigationHolderProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider) {
    return new MainActivity_MembersInjector(navigationHolderProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each call asks the provider again, so every injection can store a fresh value.
    injectNavigationHolder(instance, navigationHolderProvider.get());
  }

  public static void injectNavigationHolder(MainActivity instance,
      NavigatorHolder navigationHolder) {
    // The field is written directly, so it must stay non-private and visible from this package; no
    // null check is made here.
    instance.navigationHolder = navigationHolder;
  }
}
