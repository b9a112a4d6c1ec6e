package base.vpn.presentation.ui.presentation.splash;

import androidx.viewbinding.ViewBinding;

import x1.j_2;

public final class SplashNavigationBinder<VB extends ViewBinding> {

    // Injects the navigation holder into the splash activity.
    public static <VB extends ViewBinding> void setNavigationHolder(BaseSplashActivity<VB> activity, j_2 navigationHolder) {
        // The field is assigned directly with no null check, so a later call replaces any holder
        // set before.
        activity.navigationHolder = navigationHolder;
    }

}
