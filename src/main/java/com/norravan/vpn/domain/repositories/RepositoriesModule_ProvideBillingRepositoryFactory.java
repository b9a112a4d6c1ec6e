/*
 * Supplies an IBillingRepository from a Lifecycle, a Context and an IActivityProvider, passed to
 * RepositoriesModule.provideBillingRepository. The lifecycle comes first here, unlike in the
 * analytics factory. That follows this module method's own parameter order, which the fields,
 * constructor, create and get all repeat. Each get call resolves the three providers anew before
 * building the repository.
 */
package com.norravan.vpn.domain.repositories;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.norravan.vpn.domain.IActivityProvider;
import com.norravan.vpn.domain.repositories.billing.IBillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideBillingRepositoryFactory implements Factory<IBillingRepository> {
  private final RepositoriesModule module;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IActivityProvider> activityProvider;

  public RepositoriesModule_ProvideBillingRepositoryFactory(RepositoriesModule module,
      Provider<Lifecycle> lifecycleProvider, Provider<Context> contextProvider,
      Provider<IActivityProvider> activityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public IBillingRepository get() {
    // Fetches lifecycle, then context, then the activity provider on each call. Changing the
    // argument order here without changing the module method would not compile, because the three
    // types differ.
    return provideBillingRepository(module, lifecycleProvider.get(), contextProvider.get(), activityProvider.get());
  }

  public static RepositoriesModule_ProvideBillingRepositoryFactory create(
      RepositoriesModule module, Provider<Lifecycle> lifecycleProvider,
      Provider<Context> contextProvider, Provider<IActivityProvider> activityProvider) {
    return new RepositoriesModule_ProvideBillingRepositoryFactory(module, lifecycleProvider, contextProvider, activityProvider);
  }

  public static IBillingRepository provideBillingRepository(RepositoriesModule instance,
      Lifecycle lifecycle, Context context, IActivityProvider activityProvider) {
    // Static, so callers that already hold the three arguments can build the repository without a
    // factory instance. The null check still applies to the module's result.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(lifecycle, context, activityProvider));
  }
}
