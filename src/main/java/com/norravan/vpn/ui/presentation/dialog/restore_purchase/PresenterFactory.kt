/*
 * Supplies a RestorePurchaseDialogPresenter on each call by asking the app-wide component for a
 * dialog subcomponent.
 */
package com.norravan.vpn.ui.presentation.dialog.restore_purchase

import app.presenter.DialogPresenterModule
import com.norravan.vpn.ApplicationLauncher

internal object PresenterFactory : () -> RestorePurchaseDialogPresenter {
    /**
     * Every call builds a new DialogPresenterModule and subcomponent before getting the presenter.
     */
    override fun invoke(): RestorePurchaseDialogPresenter =
        ApplicationLauncher.appComponent.dialogComponent(DialogPresenterModule()).restorePurchasePresenter()
}
