package com.norravan.vpn.ui.presentation.drawer;

import base.vpn.domain.interactors.ClipboardInteractor;

import clipboard.ClipboardRepository;

import user.repository.UserRepository;

import scheduler.SchedulerProvider;

import i8.b_2;

import v9.a_2;

public final class DrawerModuleProvideInteractorFactory implements a_2 {
  /**
   * Builds the interactor through the module, and the module's result passes through b_2.e before
   * it is returned.
   */
  public static ClipboardInteractor provideInteractor(DrawerModule instance,
      UserRepository userRepository, ClipboardRepository clipboardRepository,
      SchedulerProvider schedulerProvider) {
    return b_2.e(instance.createInteractor(userRepository, clipboardRepository, schedulerProvider));
  }
}
