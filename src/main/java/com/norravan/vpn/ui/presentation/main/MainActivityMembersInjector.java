/*
 * Assigns the NavigatorHolder to an existing MainActivity's navigationHolder field, injecting it
 * after the activity is created.
 */
package com.norravan.vpn.ui.presentation.main;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class MainActivityMembersInjector {
  public static void injectNavigationHolder(MainActivity instance,
      NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }
}
