/*
 * Marker view type that BasePresenter requires for its view.
 */
package com.norravan.vpn.ui.presentation

import moxy.MvpView

interface BaseView : MvpView
