/*
 * Supplies a BillingRetryDialogPresenter to Dagger from a DialogModule and an AnalyticsInteractor
 * provider. Construction only stores the two. get resolves the interactor and hands it to the
 * static provideBillingRetryDialogPresenter, which delegates to the module.
 */
package com.norravan.vpn.ui.presentation.dialog;

import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.ui.presentation.dialog.billing_retry.BillingRetryDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideBillingRetryDialogPresenterFactory implements Factory<BillingRetryDialogPresenter> {
  private final DialogModule module;

  private final Provider<AnalyticsInteractor> interactorProvider;

  public DialogModule_ProvideBillingRetryDialogPresenterFactory(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillingRetryDialogPresenter get() {
    return provideBillingRetryDialogPresenter(module, interactorProvider.get());
  }

  public static DialogModule_ProvideBillingRetryDialogPresenterFactory create(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider) {
    return new DialogModule_ProvideBillingRetryDialogPresenterFactory(module, interactorProvider);
  }

  /**
   * Being static, this lets code that already holds an interactor build the presenter without a
   * provider. If the module returns null, a NullPointerException is thrown here instead of the
   * null reaching the caller.
   */
  public static BillingRetryDialogPresenter provideBillingRetryDialogPresenter(DialogModule module,
      AnalyticsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideBillingRetryDialogPresenter(interactor));
  }
}
