/*
 * Holds tutorial screen state: the current paywall, page index and chosen product, each exposed
 * read-only. Each paywall arriving from the injected remote config is stored and starts a
 * countdown, which then signals that continuing with the basic option is allowed. Purchase and
 * restore requests go to the same object. Clearing the view model can resume the app start
 * sequence.
 */
package com.norravan.vpn.ui.presentation.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.vpn.data.entities.subscription.AdaptyPaywall
import base.vpn.data.entities.subscription.AdaptyProduct
import com.norravan.vpn.ApplicationLauncher
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.paywall2.OnboardingRemoteConfig
import base.vpn.domain.interactors.BusinessInteractor

class TutorialViewModel : ViewModel() {

  @Inject
  lateinit var subscriptionRepository: OnboardingRemoteConfig

  @Inject
  lateinit var businessInteractor: BusinessInteractor

  /**
   * Set by the activity from its intent: a tutorial the launch sequence opened goes on with it when closed.
   */
  var continueLaunchSequenceAfter = false

  private val _paywall = MutableStateFlow<AdaptyPaywall?>(null)
  val paywall = _paywall.asStateFlow()


  private val _pagePosition = MutableStateFlow(0)
  val pagePosition = _pagePosition.asStateFlow()

  private val _productSelection = MutableStateFlow<AdaptyProduct?>(null)
  val productSelection = _productSelection.asStateFlow()

  /**
   * This flow has no replay, so an emission made while nobody collects it is dropped.
   */
  val canContinueWithBasic = MutableSharedFlow<Unit>()

  init {
    // Injection must come before the launch below, because that coroutine reads the lateinit
    // repository.
    ApplicationLauncher.appComponent.inject(this)

    viewModelScope.launch {
      // Each non-null paywall is stored and starts its own countdown. The map call is used only
      // for that side effect and passes the paywall on unchanged.
      subscriptionRepository.paywallFlow.asStateFlow().filterNotNull().map {
        _paywall.value = it
        viewModelScope.launch {
          // Signal only when the countdown ran to its end without failure or cancellation
          countDown(it.showContinueWithBasicAfter)
            .onCompletion { cause ->
              if (cause == null) {
                canContinueWithBasic.emit(Unit)
              }
            }.collect()

        }
        it
      }.collect()
    }
  }

  // Waits one second per tick from the given value down to zero, then emits once
  private fun countDown(seconds: Int) = flow {
    var counter = seconds
    // The loop runs seconds + 1 times, so a value of 3 waits four seconds, and a negative value
    // emits at once.
    while (counter >= 0) {
      delay(1000)
      counter--
    }
    emit(Unit)
  }

  fun selectProduct(product: AdaptyProduct) {
    _productSelection.value = product
  }

  fun pageSelected(newIndex: Int) {
    _pagePosition.value = newIndex
  }

  fun makePurchase(product: AdaptyProduct) {
    // The call runs in viewModelScope, so a purchase still in progress when the view model is
    // cleared is cancelled.
    viewModelScope.launch {
      subscriptionRepository.makePurchase(product.product)
    }
  }

  override fun onCleared() {
    if (continueLaunchSequenceAfter) {
      businessInteractor.onAppStart()
    }
  }

  fun restorePurchase() {
    viewModelScope.launch {
      subscriptionRepository.restorePurchases()
    }
  }


}
