package com.hq.vpn.presentation.vpn.time.confirm

import androidx.lifecycle.SavedStateHandle
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The dialog that offers a rewarded ad for extra minutes: its state holds the minutes offered (the
 * "minutes" argument, 0 when absent), and its events ask the dialog to show the ad.
 */
class ConfirmRewardedAdDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val state = MutableStateFlow(State(savedStateHandle.get<Number>("minutes")?.toInt() ?: 0))
    val uiState: StateFlow<State> = state.asStateFlow()

    /** No replay or buffer: emit suspends until the dialog's collector takes the event. */
    val eventChannel = MutableSharedFlow<Event>()

    data class State(val minutes: Int)

    sealed class Event {
        class ShowAd : Event()
    }
}
