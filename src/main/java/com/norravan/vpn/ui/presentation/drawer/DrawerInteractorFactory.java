/*
 * Builds the UserClipboardInteractor by handing the user repository, clipboard repository and
 * scheduler provider to a DrawerComponent. The static method keeps no state of its own and wraps
 * the component's result in Preconditions.checkNotNull before returning it.
 */
package com.norravan.vpn.ui.presentation.drawer;

import base.vpn.domain.interactors.UserClipboardInteractor;

import clipboard.ClipBoardRepository;

import di.Factory;

import schedulers.SchedulerProvider;

import user.UserRepository;

import util.Preconditions;

public final class DrawerInteractorFactory implements Factory {

  public static UserClipboardInteractor provideInteractor(DrawerComponent component,
      UserRepository userRepository, ClipBoardRepository clipBoardRepository,
      SchedulerProvider schedulerProvider) {
      return Preconditions.checkNotNull(component.interactor(userRepository, clipBoardRepository, schedulerProvider));
  }
}
