/*
 * Merges MvpView and InterstitialErrorView into one view contract without adding methods.
 */
package com.norravan.vpn.ui.presentation.premium

import base.vpn.presentation.ui.presentation.InterstitialErrorView
import moxy.MvpView

interface UpgradeToPremiumBaseView : MvpView, InterstitialErrorView
