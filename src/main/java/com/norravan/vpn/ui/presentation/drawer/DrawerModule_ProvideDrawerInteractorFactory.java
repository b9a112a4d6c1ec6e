/*
 * Builds a DrawerInteractor on demand by taking a user repository, a clipboard repository and a
 * scheduler provider from their providers and passing them to
 * DrawerModule.provideDrawerInteractor. get() resolves the providers and then calls the static
 * provideDrawerInteractor, so code that already holds the three values can call the static method
 * directly and still get the same null check. Nothing is cached here: each get() asks every
 * provider again and calls the module again.
 */
package com.norravan.vpn.ui.presentation.drawer;

import com.norravan.vpn.domain.interactors.DrawerInteractor;
import com.norravan.vpn.domain.repositories.clipboard.IClipboardRepository;
import com.norravan.vpn.domain.repositories.user.IUserRepository;
import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerModule_ProvideDrawerInteractorFactory implements Factory<DrawerInteractor> {
  private final DrawerModule module;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IClipboardRepository> clipBoardRepositoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Only stores the references; no provider is called here, so building this factory constructs no
   * dependency.
   */
  public DrawerModule_ProvideDrawerInteractorFactory(DrawerModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IClipboardRepository> clipBoardRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clipBoardRepositoryProvider = clipBoardRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DrawerInteractor get() {
    // Java evaluates arguments left to right, so the lookups run user repository, then clipboard,
    // then scheduler; if one throws, the later ones and the module call are skipped.
    return provideDrawerInteractor(module, userRepositoryProvider.get(), clipBoardRepositoryProvider.get(), schedulerProvider.get());
  }

  public static DrawerModule_ProvideDrawerInteractorFactory create(DrawerModule module,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IClipboardRepository> clipBoardRepositoryProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new DrawerModule_ProvideDrawerInteractorFactory(module, userRepositoryProvider, clipBoardRepositoryProvider, schedulerProvider);
  }

  public static DrawerInteractor provideDrawerInteractor(DrawerModule module,
      IUserRepository userRepository, IClipboardRepository clipBoardRepository,
      ISchedulerProvider scheduler) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideDrawerInteractor(userRepository, clipBoardRepository, scheduler));
  }
}
