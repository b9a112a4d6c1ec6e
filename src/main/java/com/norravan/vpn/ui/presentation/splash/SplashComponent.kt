package com.norravan.vpn.ui.presentation.splash

interface SplashComponent {
  fun providePresenter(): SplashPresenter
}
