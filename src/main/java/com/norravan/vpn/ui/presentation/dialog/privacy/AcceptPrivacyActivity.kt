/*
 * A screen with two buttons that pass clicks to AcceptPrivacyPresenter, which closes the screen
 * through AcceptPrivacyView. Dependencies are injected from the app component.
 */
package com.norravan.vpn.ui.presentation.dialog.privacy

import android.os.Bundle
import android.view.LayoutInflater
import base.vpn.presentation.ui.presentation.BaseActivity
import com.norravan.vpn.ApplicationLauncher
import com.norravan.vpn.databinding.ActivityAcceptPrivacyBinding
import app.presenter.DialogPresenterModule as PresenterModule
import moxy.ktx.moxyPresenter

class AcceptPrivacyActivity : BaseActivity<ActivityAcceptPrivacyBinding>(), AcceptPrivacyView {
    override val bindingInflater: (LayoutInflater) -> ActivityAcceptPrivacyBinding
        get() = ActivityAcceptPrivacyBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation steps run.
        ApplicationLauncher.appComponent
                .inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun setupUi() = with(binding) {
        btnSubmit.setOnClickListener {
            presenter.onSubmitClick()
        }

        btnDismiss.setOnClickListener {
            presenter.onBackClick()
        }
    }

    /**
     * Moxy creates the presenter and keeps it across configuration changes, so a recreated
     * activity reuses the same instance.
     */
    private val presenter by moxyPresenter {
        ApplicationLauncher.appComponent
                .plus(PresenterModule())
                .getAcceptPrivacyPresenter()
    }
}
