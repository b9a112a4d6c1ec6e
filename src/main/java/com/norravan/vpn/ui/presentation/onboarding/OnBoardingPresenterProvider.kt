/*
 * Exposes one way to obtain an OnBoardingPresenter instance.
 */
package com.norravan.vpn.ui.presentation.onboarding

interface OnBoardingPresenterProvider {

    fun providePresenter(): OnBoardingPresenter
}
