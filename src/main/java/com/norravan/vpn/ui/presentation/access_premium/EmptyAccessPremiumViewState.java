package com.norravan.vpn.ui.presentation.access_premium;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * Defines no commands, so it queues nothing and replays nothing to attached views.
 */
public class EmptyAccessPremiumViewState extends MvpViewState<MvpView> implements MvpView
{
}
