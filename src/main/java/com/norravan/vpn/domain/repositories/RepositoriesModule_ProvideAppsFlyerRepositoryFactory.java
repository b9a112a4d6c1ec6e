/*
 * Supplies an IAppsFlyerRepository from a Context, an AppsFlyerLib and an Env, passed in that
 * order to RepositoriesModule.provideAppsFlyerRepository. Construction only stores the providers.
 * Each get call fetches all three dependencies again and builds the repository through the module.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.norravan.vpn.data.Env;
import com.norravan.vpn.domain.repositories.appsflyer.IAppsFlyerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAppsFlyerRepositoryFactory implements Factory<IAppsFlyerRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<Env> envProvider;

  public RepositoriesModule_ProvideAppsFlyerRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<AppsFlyerLib> appsFlyerLibProvider,
      Provider<Env> envProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.envProvider = envProvider;
  }

  @Override
  public IAppsFlyerRepository get() {
    // Resolves context, then appsFlyerLib, then env on every call, so if an earlier provider
    // fails, the later ones are never queried.
    return provideAppsFlyerRepository(module, contextProvider.get(), appsFlyerLibProvider.get(), envProvider.get());
  }

  public static RepositoriesModule_ProvideAppsFlyerRepositoryFactory create(
      RepositoriesModule module, Provider<Context> contextProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Env> envProvider) {
    return new RepositoriesModule_ProvideAppsFlyerRepositoryFactory(module, contextProvider, appsFlyerLibProvider, envProvider);
  }

  public static IAppsFlyerRepository provideAppsFlyerRepository(RepositoriesModule instance,
      Context context, AppsFlyerLib appsFlyerLib, Env env) {
    // A null from the module method becomes a NullPointerException at this point, instead of an
    // unusable binding handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerRepository(context, appsFlyerLib, env));
  }
}
