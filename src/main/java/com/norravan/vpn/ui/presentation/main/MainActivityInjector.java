package com.norravan.vpn.ui.presentation.main;

import navigation.DrawerComponent;

public final class MainActivityInjector {
    /**
     * Writes straight into the package-visible navigationHolder field, with no null check on the
     * component.
     */
    public static void injectNavigationHolder(MainActivity mainActivity, DrawerComponent drawerComponent) {
        mainActivity.navigationHolder = drawerComponent;
    }
}
