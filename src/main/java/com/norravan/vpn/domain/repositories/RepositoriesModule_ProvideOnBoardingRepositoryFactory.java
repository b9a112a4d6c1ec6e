/*
 * Supplies an IOnBoardingRepository from one IOnBoardingPreference through
 * RepositoriesModule.provideOnBoardingRepository. The factory keeps the module and that provider,
 * resolves the preference on each get call and rejects a null result.
 */
package com.norravan.vpn.domain.repositories;

import com.norravan.vpn.data.preference.onboarding.IOnBoardingPreference;
import com.norravan.vpn.domain.repositories.onboarding.IOnBoardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideOnBoardingRepositoryFactory implements Factory<IOnBoardingRepository> {
  private final RepositoriesModule module;

  private final Provider<IOnBoardingPreference> onBoardingPreferenceProvider;

  public RepositoriesModule_ProvideOnBoardingRepositoryFactory(RepositoriesModule module,
      Provider<IOnBoardingPreference> onBoardingPreferenceProvider) {
    this.module = module;
    this.onBoardingPreferenceProvider = onBoardingPreferenceProvider;
  }

  @Override
  public IOnBoardingRepository get() {
    // The preference is fetched per call rather than captured once. A provider that returns a
    // fresh preference would therefore give each repository its own instance.
    return provideOnBoardingRepository(module, onBoardingPreferenceProvider.get());
  }

  public static RepositoriesModule_ProvideOnBoardingRepositoryFactory create(
      RepositoriesModule module,
      Provider<IOnBoardingPreference> onBoardingPreferenceProvider) {
    return new RepositoriesModule_ProvideOnBoardingRepositoryFactory(module, onBoardingPreferenceProvider);
  }

  public static IOnBoardingRepository provideOnBoardingRepository(RepositoriesModule instance,
      IOnBoardingPreference onBoardingPreference) {
    // Static variant for callers holding an IOnBoardingPreference already. It still fails with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingRepository(onBoardingPreference));
  }
}
