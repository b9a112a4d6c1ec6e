/*
 * Empty Moxy view state typed on Object that declares no commands of its own.
 */
package com.norravan.vpn.ui.presentation.premium;

import base.vpn.presentation.ui.presentation.ErrorDisplay;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class PremiumPlaceholderViewState extends MvpViewState<Object> implements MvpView, ErrorDisplay {
}
