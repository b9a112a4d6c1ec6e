package com.norravan.vpn.ui.presentation.onboarding;

import ru.terrakok.cicerone.NavigatorHolder;

public final class OnBoardingActivityInjector {
    /**
     * Writes straight into the package-visible navigationHolder field, with no null check on the
     * holder.
     */
    public static void injectNavigationHolder(OnBoardingActivity onBoardingActivity, NavigatorHolder navigationHolder) {
        onBoardingActivity.navigationHolder = navigationHolder;
    }
}
