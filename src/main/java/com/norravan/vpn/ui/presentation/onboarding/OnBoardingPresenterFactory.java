/*
 * Builds an OnBoardingPresenter through a static call. It forwards the onboarding interactor, the
 * business, subscription and analytics interactors and a package name to
 * OnBoardingFactory.createPresenter, and returns the result once Dagger's null check passes.
 */
package com.norravan.vpn.ui.presentation.onboarding;

import app.business.OnBoardingInteractor;
import app.business.SubscriptionInteractor;

import base.vpn.domain.interactors.AnalyticsInteractor;
import base.vpn.domain.interactors.BusinessInteractor;

import dagger.internal.Preconditions;


/**
 * Nothing is cached here, so each call makes a fresh createPresenter call. If that call returns
 * null, checkNotNullFromProvides throws a NullPointerException instead of returning null.
 */
public final class OnBoardingPresenterFactory {

    /** Proxies {@link OnBoardingFactory#createPresenter}. */
    public static OnBoardingPresenter proxyCreatePresenter(OnBoardingFactory instance,
                                                           OnBoardingInteractor interactor,
                                                           BusinessInteractor businessInteractor,
                                                           SubscriptionInteractor subscriptionInteractor,
                                                           AnalyticsInteractor analyticsInteractor,
                                                           String packageName) {
        // packageName is forwarded as given. The presenter comes back through Preconditions.checkNotNullFromProvides rather than
        // straight from createPresenter.
        return Preconditions.checkNotNullFromProvides(
                instance.createPresenter(interactor, businessInteractor, subscriptionInteractor, analyticsInteractor, packageName));
    }
}
