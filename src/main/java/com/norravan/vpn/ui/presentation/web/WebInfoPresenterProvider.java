/*
 * Static factory returning PresenterModule's WebInfoPresenter; Dagger's Preconditions throws
 * NullPointerException if it is null.
 */
package com.norravan.vpn.ui.presentation.web;

import dagger.internal.Preconditions;


public final class WebInfoPresenterProvider {

    public static WebInfoPresenter createWebInfoPresenter(PresenterModule presenterModule) {
        return Preconditions.checkNotNullFromProvides(presenterModule.createWebInfoPresenter());
    }
}
