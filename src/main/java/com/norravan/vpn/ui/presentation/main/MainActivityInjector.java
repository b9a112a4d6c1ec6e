/*
 * Assigns the NavigatorHolder passed as drawerComponent to MainActivity's navigationHolder field,
 * without any checks.
 */
package com.norravan.vpn.ui.presentation.main;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class MainActivityInjector {
    public static void injectNavigationHolder(MainActivity mainActivity, NavigatorHolder drawerComponent) {
        mainActivity.navigationHolder = drawerComponent;
    }
}
