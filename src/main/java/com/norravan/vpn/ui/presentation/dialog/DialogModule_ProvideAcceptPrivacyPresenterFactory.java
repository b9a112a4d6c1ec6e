/*
 * Supplies an AcceptPrivacyPresenter to Dagger from a DialogModule and a BusinessInteractor
 * provider. get resolves the interactor when it is called and passes it through the static
 * provideAcceptPrivacyPresenter, which calls the module and throws a NullPointerException if the
 * presenter is null.
 */
package com.norravan.vpn.ui.presentation.dialog;

import com.norravan.vpn.domain.interactors.BusinessInteractor;
import com.norravan.vpn.ui.presentation.dialog.privacy.AcceptPrivacyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvideAcceptPrivacyPresenterFactory implements Factory<AcceptPrivacyPresenter> {
  private final DialogModule module;

  private final Provider<BusinessInteractor> interactorProvider;

  public DialogModule_ProvideAcceptPrivacyPresenterFactory(DialogModule module,
      Provider<BusinessInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AcceptPrivacyPresenter get() {
    // No presenter is kept, so each call resolves the interactor from its provider again and
    // builds through the module again.
    return provideAcceptPrivacyPresenter(module, interactorProvider.get());
  }

  public static DialogModule_ProvideAcceptPrivacyPresenterFactory create(DialogModule module,
      Provider<BusinessInteractor> interactorProvider) {
    return new DialogModule_ProvideAcceptPrivacyPresenterFactory(module, interactorProvider);
  }

  public static AcceptPrivacyPresenter provideAcceptPrivacyPresenter(DialogModule module,
      BusinessInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAcceptPrivacyPresenter(interactor));
  }
}
