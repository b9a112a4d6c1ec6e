/*
 * Hands Dagger the app's Router returned by the navigation module's provideRouter. get() forwards
 * the stored module to the static proxy, which calls that method and throws if it returns null. No
 * Router is cached by this factory.
 */
package com.norravan.vpn.di;

import com.norravan.vpn.ui.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  public NavigationModule_ProvideRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideRouterFactory(module);
  }

  /**
   * Proxies {@link NavigationModule#provideRouter()}.
   */
  public static Router provideRouter(NavigationModule instance) {
    // Each call goes straight to the module method, so the Router identity across calls depends
    // only on what provideRouter returns.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
