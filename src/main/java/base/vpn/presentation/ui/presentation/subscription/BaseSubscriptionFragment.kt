/*
 * Subscription screen base that, during setup, collects the view model's paywall and basic-plan
 * flows and forwards them to hooks that subclasses implement.
 */
package base.vpn.presentation.ui.presentation.subscription

import androidx.viewbinding.ViewBinding
import app.util.collectLatestWhenStarted
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.presentation.ui.presentation.BaseFragment

/**
 * Base subscription fragment.
 */
abstract class BaseSubscriptionFragment<VB : ViewBinding, VM : BaseSubscriptionViewModel> :
    BaseFragment<VB>() {

    protected abstract val viewModel: VM

    override fun setupUi() {
        collectLatestWhenStarted(viewModel.paywall) { onPaywallRetrieved(it) }

        // The emitted value is ignored; each emission only triggers canContinueWithBasic.
        collectLatestWhenStarted(viewModel.canContinueWithBasic) { canContinueWithBasic() }
    }

    abstract fun onPaywallRetrieved(paywall: AdaptyPaywall)

    abstract fun canContinueWithBasic()
}
