package com.norravan.vpn.ui.presentation.drawer;

import base.vpn.domain.interactors.ClipboardInteractor;

import com.norravan.vpn.domain.repositories.clipboard.ClipBoardRepository;

import user.UserRepository;

import com.norravan.vpn.domain.rx.ISchedulerProvider;

import dagger.internal.Preconditions;


public final class DrawerModuleProvideInteractorFactory {
  /**
   * Builds the interactor through the module, and the module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static ClipboardInteractor provideInteractor(DrawerModule instance,
      UserRepository userRepository, ClipBoardRepository clipboardRepository,
      ISchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(userRepository, clipboardRepository, schedulerProvider));
  }
}
