/*
 * Backs a paywall screen by copying the subscription config's paywall and premium flows into state
 * flows the UI reads, and by holding the chosen product. Each non-null paywall starts a timer of
 * showContinueWithBasicAfter seconds that ends in a one-shot signal. Purchases and restores go to
 * the injected config on the view-model scope.
 */
package com.norravan.vpn.ui.presentation.generic_paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paywall2.PremiumRemoteConfig
import com.norravan.vpn.ApplicationLauncher
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class GenericPaywallViewModel : ViewModel() {
    @Inject
    lateinit var subscriptionRepository: PremiumRemoteConfig

    /**
     * With no replay, a signal emitted while nothing collects is dropped, so a screen that
     * subscribes after the timer ends never sees it.
     */
    private val canContinueWithBasic = MutableSharedFlow<Unit>()
    private val _paywall = MutableStateFlow<base.vpn.data.entities.subscription.AdaptyPaywall?>(null)
    private val paywall = _paywall.asStateFlow()
    private val _productSelection =
        MutableStateFlow<base.vpn.data.entities.subscription.AdaptyProduct?>(null)
    private val productSelection = _productSelection.asStateFlow()
    private val _isPremium = MutableStateFlow<Boolean>(false)
    private val isPremium = _isPremium.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    private val isLoading = _isLoading.asStateFlow()
    fun isPremium(): StateFlow<Boolean> = isPremium
    fun isLoading(): StateFlow<Boolean> = isLoading

    init {
        // Must run before the launches below, which read the lateinit repository.
        ApplicationLauncher.appComponent.inject(this)
        viewModelScope.launch {
            subscriptionRepository
                .paywallFlow
                .filterNotNull()
                .collect { config ->
                    _paywall.value = config
                    // Each non-null paywall starts another timer without cancelling earlier ones,
                    // so two emissions can each send the signal.
                    viewModelScope
                        .launch {
                            countDown(config.showContinueWithBasicAfter)
                                .onCompletion { ex -> if (ex == null) canContinueWithBasic.emit(Unit) }
                                .collect {}
                        }
                }
        }
        viewModelScope.launch {
            subscriptionRepository.premiumFlow
                .collect { config ->
                    _isPremium.emit(config)
                }
        }
    }

    fun getPaywall(): StateFlow<base.vpn.data.entities.subscription.AdaptyPaywall?> = paywall

    fun getProductSelection(): StateFlow<base.vpn.data.entities.subscription.AdaptyProduct?> =
        productSelection

    // Waits one second for each step from secs down to 0, then emits once.
    fun countDown(secs: Int) = flow {
        // Both ends are included, so secs = 3 runs four delays, about four seconds; a negative
        // secs skips the loop and emits at once.
        for (i in secs downTo 0) {
            delay(1000)
        }
        emit(Unit)
    }

    fun getCanContinueWithBasic() = canContinueWithBasic

    fun makePurchase(product: base.vpn.data.entities.subscription.AdaptyProduct) {
        viewModelScope.launch {
            subscriptionRepository.makePurchase(product.product)
        }
    }

    fun restorePurchase() {
        viewModelScope.launch {
            // Stays true while the suspending restore call runs.
            _isLoading.value = true
            subscriptionRepository.restorePurchases()
            _isLoading.value = false
        }
    }

    fun selectProduct(product: base.vpn.data.entities.subscription.AdaptyProduct) {
        _productSelection.value = product
    }
}
