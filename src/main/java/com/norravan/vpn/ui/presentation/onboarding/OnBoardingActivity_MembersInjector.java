/*
 * Fills the navigationHolder field of an OnBoardingActivity with a NavigatorHolder from Dagger.
 * injectMembers pulls one holder from the stored provider and hands it to the static
 * injectNavigationHolder, which writes the field directly.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<NavigatorHolder> navigationHolderProvider;

  public OnBoardingActivity_MembersInjector(Provider<NavigatorHolder> navigationHolderProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<NavigatorHolder> navigationHolderProvider) {
    return new OnBoardingActivity_MembersInjector(navigationHolderProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectNavigationHolder(instance, navigationHolderProvider.get());
  }

  /**
   * Writes the field by plain assignment, so navigationHolder must stay visible within this
   * package. The value is assigned without any null check.
   */
  public static void injectNavigationHolder(OnBoardingActivity instance,
      NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }
}
