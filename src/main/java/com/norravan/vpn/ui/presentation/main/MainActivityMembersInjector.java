package com.norravan.vpn.ui.presentation.main;

import navigation.NavigationHolder;

public final class MainActivityMembersInjector {
  /**
   * Sets the activity's field directly, and a null argument is stored as is.
   */
  public static void injectNavigationHolder(MainActivity instance,
      NavigationHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }
}
