/*
 * A view that its presenter can close.
 */
package com.norravan.vpn.ui.presentation.access_premium

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface DismissibleView : MvpView {

	/**
	 * The close command runs once and is not replayed on reattach.
	 */
	@OneExecution
	fun dismiss()
}
