package com.norravan.vpn.ui.presentation.web;

import m7.b;

import r8.a_2;

/**
 * Provider for WebInfoPresenter, built through PresenterModule with no extra arguments.
 */
public final class WebInfoPresenterProvider implements a_2 {

    public static WebInfoPresenter a(PresenterModule presenterModule) {
        return b.e(presenterModule.b());
    }
}
