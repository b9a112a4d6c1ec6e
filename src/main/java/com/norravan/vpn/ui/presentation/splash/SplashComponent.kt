/*
 * Exposes the splash screen's presenter to whatever component implements this interface.
 */
package com.norravan.vpn.ui.presentation.splash

interface SplashComponent {
  fun splashPresenter(): SplashPresenter
}
