/*
 * Supplies an IVpnRepository to Dagger by taking two IVpnConnection instances and a server
 * preference from their providers and passing them to RepositoriesModule.provideVpnRepository. The
 * factory holds only the module and the three providers. Each get call pulls a fresh value from
 * every provider and routes them through the static provideVpnRepository, which rejects a null
 * result.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.preference.server.IServerPreference;
import com.norravan.vpn.data.vpn.IVpnConnection;
import com.norravan.vpn.domain.repositories.vpn.IVpnRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideVpnRepositoryFactory implements Factory<IVpnRepository> {
  private final RepositoriesModule module;

  /**
   * Both connection providers have the type IVpnConnection, so only their position tells them
   * apart. Swapping them in the constructor or in create still compiles, but it hands the module
   * the wrong connection in each slot.
   */
  private final Provider<IVpnConnection> openVpnConnectionProvider;

  private final Provider<IVpnConnection> strongswanConnectionProvider;

  private final Provider<IServerPreference> serverPreferenceProvider;

  public RepositoriesModule_ProvideVpnRepositoryFactory(RepositoriesModule module,
      Provider<IVpnConnection> openVpnConnectionProvider,
      Provider<IVpnConnection> strongswanConnectionProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    this.module = module;
    this.openVpnConnectionProvider = openVpnConnectionProvider;
    this.strongswanConnectionProvider = strongswanConnectionProvider;
    this.serverPreferenceProvider = serverPreferenceProvider;
  }

  @Override
  public IVpnRepository get() {
    return provideVpnRepository(module, openVpnConnectionProvider.get(), strongswanConnectionProvider.get(), serverPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideVpnRepositoryFactory create(RepositoriesModule module,
      Provider<IVpnConnection> openVpnConnectionProvider,
      Provider<IVpnConnection> strongswanConnectionProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    return new RepositoriesModule_ProvideVpnRepositoryFactory(module, openVpnConnectionProvider, strongswanConnectionProvider, serverPreferenceProvider);
  }

  public static IVpnRepository provideVpnRepository(RepositoriesModule module,
      IVpnConnection openVpnConnection, IVpnConnection strongswanConnection,
      IServerPreference serverPreference) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideVpnRepository(openVpnConnection, strongswanConnection, serverPreference));
  }
}
