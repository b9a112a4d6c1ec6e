/*
 * Supplies a RestorePurchaseDialogPresenter to Dagger from a DialogModule and a
 * SubscriptionInteractor provider. get resolves the interactor on each call and delegates to the
 * static provideRestorePurchaseDialogPresenter. That method invokes the module and throws a
 * NullPointerException if the result is null.
 */
package com.norravan.vpn.ui.presentation.dialog;

import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.presentation.dialog.restore_purchase.RestorePurchaseDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideRestorePurchaseDialogPresenterFactory implements Factory<RestorePurchaseDialogPresenter> {
  private final DialogModule module;

  /**
   * Named interactorProvider but typed for SubscriptionInteractor, which is the single argument
   * the module method receives.
   */
  private final Provider<SubscriptionInteractor> interactorProvider;

  public DialogModule_ProvideRestorePurchaseDialogPresenterFactory(DialogModule module,
      Provider<SubscriptionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RestorePurchaseDialogPresenter get() {
    // Nothing is cached, so two calls build two presenters through the module unless the module
    // itself returns a shared one.
    return provideRestorePurchaseDialogPresenter(module, interactorProvider.get());
  }

  public static DialogModule_ProvideRestorePurchaseDialogPresenterFactory create(
      DialogModule module, Provider<SubscriptionInteractor> interactorProvider) {
    return new DialogModule_ProvideRestorePurchaseDialogPresenterFactory(module, interactorProvider);
  }

  public static RestorePurchaseDialogPresenter provideRestorePurchaseDialogPresenter(
      DialogModule module, SubscriptionInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRestorePurchaseDialogPresenter(interactor));
  }
}
