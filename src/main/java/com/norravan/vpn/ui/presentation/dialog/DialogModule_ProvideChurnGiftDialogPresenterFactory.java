/*
 * Supplies a ChurnGiftDialogPresenter to Dagger by taking an AnalyticsInteractor and a
 * SubscriptionInteractor from their providers and passing both to
 * DialogModule.provideChurnGiftDialogPresenter. The constructor and create only store the module
 * and the providers. Every get call resolves both interactors again and calls the module again,
 * and no instance is kept between calls.
 */
package com.norravan.vpn.ui.presentation.dialog;

import com.norravan.vpn.domain.interactors.AnalyticsInteractor;
import com.norravan.vpn.domain.interactors.SubscriptionInteractor;
import com.norravan.vpn.ui.presentation.dialog.churn.ChurnGiftDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideChurnGiftDialogPresenterFactory implements Factory<ChurnGiftDialogPresenter> {
  private final DialogModule module;

  /**
   * Despite its general name, this provider yields the AnalyticsInteractor, which the module
   * method receives as its first argument.
   */
  private final Provider<AnalyticsInteractor> interactorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public DialogModule_ProvideChurnGiftDialogPresenterFactory(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  @Override
  public ChurnGiftDialogPresenter get() {
    return provideChurnGiftDialogPresenter(module, interactorProvider.get(), subscriptionInteractorProvider.get());
  }

  public static DialogModule_ProvideChurnGiftDialogPresenterFactory create(DialogModule module,
      Provider<AnalyticsInteractor> interactorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    return new DialogModule_ProvideChurnGiftDialogPresenterFactory(module, interactorProvider, subscriptionInteractorProvider);
  }

  public static ChurnGiftDialogPresenter provideChurnGiftDialogPresenter(DialogModule module,
      AnalyticsInteractor interactor, SubscriptionInteractor subscriptionInteractor) {
    // A null presenter from the module becomes a NullPointerException here rather than a null
    // returned from get.
    return Preconditions.checkNotNullFromProvides(
        module.provideChurnGiftDialogPresenter(interactor, subscriptionInteractor));
  }
}
