/*
 * Lists the commands the presenter sends to the drawer. One-time actions use OneExecution, so they
 * are not replayed when the view reattaches. The id and plan rows use AddToEndSingle, so only
 * their latest values are replayed.
 */
package com.norravan.vpn.ui.presentation.drawer

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DrawerView : MvpView {
    @OneExecution
    fun openGooglePlay()

    @OneExecution
    fun openEmail(manufacturer: String, os: String, versionName: String)

    @AddToEndSingle
    fun showUserId(userId: String)

    @OneExecution
    fun showUserIdCopiedMessage(userId: CharSequence)

    @AddToEndSingle
    fun showUserIsPremium(isPremium: Boolean)
}
