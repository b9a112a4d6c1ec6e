/*
 * Supplies an IAnalyticsRepository by taking a Context, a Lifecycle, a version-name String and an
 * IServerPreference from their providers. These are passed, in that order, to
 * RepositoriesModule.provideAnalyticsRepository. The constructor and create only store the module
 * and providers. Nothing is resolved until get runs, and each get call asks every provider again.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.norravan.vpn.data.preference.server.IServerPreference;
import com.norravan.vpn.domain.repositories.analytics.IAnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAnalyticsRepositoryFactory implements Factory<IAnalyticsRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * The type is only String, so the compiler cannot tell this slot apart from any other String
   * provider. The caller must pass the version-name source in this position.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<IServerPreference> serverPreferenceProvider;

  public RepositoriesModule_ProvideAnalyticsRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<String> versionNameProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.versionNameProvider = versionNameProvider;
    this.serverPreferenceProvider = serverPreferenceProvider;
  }

  @Override
  public IAnalyticsRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // lifecycle, versionName, serverPreference. An exception from one provider stops the later
    // ones from being asked.
    return provideAnalyticsRepository(module, contextProvider.get(), lifecycleProvider.get(), versionNameProvider.get(), serverPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideAnalyticsRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<String> versionNameProvider,
      Provider<IServerPreference> serverPreferenceProvider) {
    return new RepositoriesModule_ProvideAnalyticsRepositoryFactory(module, contextProvider, lifecycleProvider, versionNameProvider, serverPreferenceProvider);
  }

  public static IAnalyticsRepository provideAnalyticsRepository(RepositoriesModule instance,
      Context context, Lifecycle lifecycle, String versionName,
      IServerPreference serverPreference) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, so null never reaches code that injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(context, lifecycle, versionName, serverPreference));
  }
}
