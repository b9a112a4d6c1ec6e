/*
 * Hides ads on submit and finishes the view on either button; onAppStart runs only in onDestroy,
 * not on a rotation that keeps the presenter.
 */
package com.norravan.vpn.ui.presentation.dialog.privacy

import base.vpn.domain.interactors.BusinessInteractor
import base.vpn.presentation.ui.presentation.BasePresenter

class AcceptPrivacyPresenter(private val interactor: BusinessInteractor) : BasePresenter<AcceptPrivacyView>() {
	fun onBackClick() {
		viewState.finish()
	}

	fun onSubmitClick() {
		interactor.hideAd()
		viewState.finish()
	}

	override fun onDestroy() {
		super.onDestroy()
		interactor.onAppStart()
	}
}
