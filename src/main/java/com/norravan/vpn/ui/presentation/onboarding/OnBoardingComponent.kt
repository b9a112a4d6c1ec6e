/*
 * Dagger subcomponent under OnBoardingScope that exposes the onboarding presenter from
 * OnBoardingModule.
 */
package com.norravan.vpn.ui.presentation.onboarding

import dagger.Subcomponent

@Subcomponent(modules = [OnBoardingModule::class])
@OnBoardingScope
interface OnBoardingComponent {

    val onBoardingPresenter: OnBoardingPresenter
}
