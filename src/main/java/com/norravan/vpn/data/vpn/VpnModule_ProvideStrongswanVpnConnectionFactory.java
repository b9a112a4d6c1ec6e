/*
 * Supplies an IVpnConnection to Dagger through the VPN module's strongSwan provider method. It has
 * the same shape as the OpenVPN factory: a module plus Lifecycle and Context providers stored at
 * construction, and a get() that fetches both values and forwards them through the static proxy.
 * The two factories differ only in which module method they call. Every get() repeats the lookups
 * and the module call, because no instance is kept.
 */
package com.norravan.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VpnModule_ProvideStrongswanVpnConnectionFactory implements Factory<IVpnConnection> {
  private final VpnModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public VpnModule_ProvideStrongswanVpnConnectionFactory(VpnModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IVpnConnection get() {
    // The Lifecycle provider is queried before the Context provider because Java evaluates
    // arguments left to right.
    return provideStrongswanVpnConnection(module, lifecycleProvider.get(), contextProvider.get());
  }

  public static VpnModule_ProvideStrongswanVpnConnectionFactory create(VpnModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<Context> contextProvider) {
    return new VpnModule_ProvideStrongswanVpnConnectionFactory(module, lifecycleProvider, contextProvider);
  }

  /**
   * Proxies {@link VpnModule#provideStrongswanVpnConnection(Lifecycle, Context)}.
   */
  public static IVpnConnection provideStrongswanVpnConnection(VpnModule instance,
      Lifecycle lifecycle, Context context) {
    // A null return from provideStrongswanVpnConnection is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStrongswanVpnConnection(lifecycle, context));
  }
}
