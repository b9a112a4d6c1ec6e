/*
 * Previews the subscription for the token saved under "redeemToken" as soon as the view model is
 * built, and redeems that token when redeemSubscription is called. Each operation has its own
 * StateFlow, which starts at Idle, moves to Loading and then to Result holding the repository
 * response. The repository is injected from the application component during init, before the
 * preview coroutine can read it.
 */
package com.norravan.vpn.ui.presentation.dialog.redeem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.vpn.data.entities.ApiResponse
import base.vpn.data.entities.RedeemModel
import com.norravan.vpn.ApplicationLauncher
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.redeem.RedeemRepository as RedeemSubscriptionRepository

class RedeemSubscriptionViewModel(var savedStateHandle: SavedStateHandle) : ViewModel() {

    @Inject
    lateinit var redeemSubscriptionRepository: RedeemSubscriptionRepository

    /**
     * Only Result carries a response. Loading and Idle pass null, so readers must check which
     * state they have before using response.
     */
    sealed class RedeemState(val response: ApiResponse<RedeemModel>?) {
        class Result(response: ApiResponse<RedeemModel>) : RedeemState(response)

        object Loading : RedeemState(null)

        object Idle : RedeemState(null)
    }

    private val _previewSubscription: MutableStateFlow<RedeemState> =
        MutableStateFlow(RedeemState.Idle)
    val previewSubscription: StateFlow<RedeemState> = _previewSubscription.asStateFlow()

    private val _redeemSubscription: MutableStateFlow<RedeemState> =
        MutableStateFlow(RedeemState.Idle)
    val redeemSubscription: StateFlow<RedeemState> = _redeemSubscription.asStateFlow()

    init {
        // This has to run before the launch below. That coroutine reads the lateinit repository,
        // which would throw if it were still unset.
        ApplicationLauncher.appComponent.inject(this)
        // If no token is saved, no request is made and the preview flow stays at Idle.
        savedStateHandle.get<String?>("redeemToken")?.let { token ->
            viewModelScope.launch {
                _previewSubscription.emit(RedeemState.Loading)
                val result = redeemSubscriptionRepository.previewSubscription(token)
                _previewSubscription.emit(RedeemState.Result(result))
            }
        }
    }

    fun redeemSubscription() {
        // Each call starts a new request. If no token is saved, the call does nothing and the flow
        // keeps its last state.
        savedStateHandle.get<String?>("redeemToken")?.let { token ->
            viewModelScope.launch {
                _redeemSubscription.emit(RedeemState.Loading)
                val result = redeemSubscriptionRepository.redeemSubscription(token)
                _redeemSubscription.emit(RedeemState.Result(result))
            }
        }
    }
}
