/*
 * Hands Dagger the Cicerone NavigatorHolder returned by the navigation module's
 * provideNavigatorHolder. get() forwards the stored module to the static proxy, which calls that
 * method and rejects null. The factory keeps no instance, so whether repeated calls return the
 * same holder is up to the module method.
 */
package com.norravan.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

@SuppressWarnings("all")
public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static NavigationModule_ProvideNavigatorHolderFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorHolderFactory(module);
  }

  /**
   * Proxies {@link NavigationModule#provideNavigatorHolder()}.
   */
  public static NavigatorHolder provideNavigatorHolder(NavigationModule instance) {
    // A null holder from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder());
  }
}
