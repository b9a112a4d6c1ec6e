package base.vpn.presentation.ui.presentation.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paywall.PaywallSource
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.data.entities.subscription.AdaptyProduct
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Base view model for paywall flow.
 */
abstract class BaseSubscriptionViewModel : ViewModel() {


    /**
     * Has no replay or buffer, so a signal emitted while nothing collects is lost and emit
     * suspends until collectors receive it.
     */
    val canContinueWithBasic: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Paywall flow. Is used to display paywall information.
     */
    val paywall: Flow<AdaptyPaywall> = subscriptionRepository.paywallFlow
        .filterNotNull()
        .onEach {
            // Allows continuing with basic once the countdown has finished normally.
            viewModelScope.launch {
                // Each distinct paywall starts its own countdown, and earlier ones keep running.
                // Clearing the view model cancels them with a non-null cause, so nothing is
                // emitted.
                countDown(it.showContinueWithBasicAfter)
                    .onCompletion { cause -> if (cause == null) canContinueWithBasic.emit(Unit) }
                    .collect()
            }
        }


    /**
     * The range includes 0, so this waits seconds + 1 seconds: 3 gives 4. A negative value emits
     * at once.
     */
    internal fun countDown(seconds: Int): Flow<Unit> = flow {
        (seconds downTo 0).forEach {
            delay(1000)
        }
        emit(Unit)
    }

    /**
     * Makes purchase for provided product.
     * @param product product for which make purchase.
     */
    open fun makePurchase(product: AdaptyProduct) {
        // Cancelled if the view model is cleared before the call returns.
        viewModelScope.launch {
            subscriptionRepository.makePurchase(product.product)
        }
    }

    /**
     * Restores purchases.
     */
    open fun restorePurchase() {
        viewModelScope.launch {
            subscriptionRepository.restorePurchases()
        }
    }

    /**
     * Repository to work with subscription.
     */
    protected abstract val subscriptionRepository: PaywallSource
}
