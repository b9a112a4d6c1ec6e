/*
 * Supplies an IVpnConnection to Dagger through the VPN module's OpenVPN provider method. The
 * constructor or create() stores the module together with a Lifecycle provider and a Context
 * provider. On each get(), the factory asks both providers for values and passes them, with the
 * module, to the static proxy. The proxy calls the module method and rejects a null result.
 * Nothing is cached here, so every get() repeats both lookups and the module call.
 */
package com.norravan.vpn.data.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VpnModule_ProvideOpenVpnConnectionFactory implements Factory<IVpnConnection> {
  private final VpnModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Context> contextProvider;

  public VpnModule_ProvideOpenVpnConnectionFactory(
      VpnModule module, Provider<Lifecycle> lifecycleProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IVpnConnection get() {
    // Java evaluates arguments left to right, so the Lifecycle provider is asked before the
    // Context provider; if the first throws, the second is never queried.
    return provideOpenVpnConnection(module, lifecycleProvider.get(), contextProvider.get());
  }

  public static VpnModule_ProvideOpenVpnConnectionFactory create(
      VpnModule module, Provider<Lifecycle> lifecycleProvider, Provider<Context> contextProvider) {
    return new VpnModule_ProvideOpenVpnConnectionFactory(
        module, lifecycleProvider, contextProvider);
  }

  /**
   * Proxies {@link VpnModule#provideOpenVpnConnection(Lifecycle, Context)}.
   */
  public static IVpnConnection provideOpenVpnConnection(VpnModule instance,
      Lifecycle lifecycle, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so null never reaches the code that asked for the connection.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenVpnConnection(lifecycle, context));
  }
}
