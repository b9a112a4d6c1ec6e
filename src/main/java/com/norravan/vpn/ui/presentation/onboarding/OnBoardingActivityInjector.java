package com.norravan.vpn.ui.presentation.onboarding;

import navigation.DrawerComponent;

public final class OnBoardingActivityInjector {
    /**
     * Writes straight into the package-visible navigationHolder field, with no null check on the
     * component.
     */
    public static void injectNavigationHolder(OnBoardingActivity onBoardingActivity, DrawerComponent drawerComponent) {
        onBoardingActivity.navigationHolder = drawerComponent;
    }
}
