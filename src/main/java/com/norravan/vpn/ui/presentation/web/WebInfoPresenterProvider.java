package com.norravan.vpn.ui.presentation.web;

import dagger.internal.Preconditions;


/**
 * Provider for WebInfoPresenter, built through PresenterModule with no extra arguments.
 */
public final class WebInfoPresenterProvider {

    public static WebInfoPresenter a(PresenterModule presenterModule) {
        return Preconditions.checkNotNullFromProvides(presenterModule.createWebInfoPresenter());
    }
}
