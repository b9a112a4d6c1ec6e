/*
 * Dagger subcomponent in DialogScope that hands out the dialog presenters, each built by the
 * matching provider in DialogModule.
 */
package com.norravan.vpn.ui.presentation.dialog

import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.connected.ConnectedDialogPresenter
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter

import dagger.Subcomponent

/**
 * The providers carry no scope annotation, so each getter call builds a new presenter, even within
 * one DialogComponent.
 */
@Subcomponent(modules = [DialogModule::class])
@DialogScope
interface DialogComponent {

    fun getRestorePurchaseDialogPresenter(): RestorePurchaseDialogPresenter

    fun getBillingRetryDialogPresenter(): BillingRetryDialogPresenter

    fun getConnectedDialogPresenter(): ConnectedDialogPresenter

    fun getChurnGiftDialogPresenter(): ChurnGiftDialogPresenter

    fun getAcceptPrivacyPresenter(): AcceptPrivacyPresenter

}
