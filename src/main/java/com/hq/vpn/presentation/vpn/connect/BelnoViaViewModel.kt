/*
 * Runs a one-second ticker from creation and, on each tick, sends one event on a shared flow.
 * Which event depends on stopped, keepAlive, the countdown and isLoading in the state flow. The
 * screen reads state through uiStateFlow and events through eventFlow.
 */
package com.hq.vpn.presentation.vpn.connect

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel

class BelnoViaViewModel : BaseViewModel() {

    sealed class VpnEvent {
        object PermissionRequired : VpnEvent()
        object Connected : VpnEvent()

        object AutoDisconnect : VpnEvent()
    }

    /**
     * Keeps the countdown from triggering an auto-disconnect
     */
    @JvmField
    var keepAlive = false

    /**
     * Stop counter
     */
    @JvmField
    var stopped = false

    /**
     * Ticks left before an auto-disconnect
     */
    var countdown = 10

    /**
     * Counter + controller
     */
    init {
        viewModelScope.launch {

            // The first tick comes after one second, then one every second; the loop runs in
            // viewModelScope and ends when the view model is cleared.
            val tickerChannel = ticker(1_000, 1_000)
            tickerChannel.consumeEach {
                // This ends the whole coroutine, so setting stopped back to false later does not
                // restart it.
                if (stopped) return@launch
                countdown -= 1

                // Starting at 10, the tenth tick brings countdown to 0; if loading is still true
                // and keepAlive is off, the ticker stops and AutoDisconnect is sent once.
                // Otherwise countdown keeps dropping below 0.
                if (countdown <= 0 && keepAlive.not() && uiStateFlow.value.isLoading) {
                    tickerChannel.cancel()
                    eventChannel.emit(VpnEvent.AutoDisconnect)
                } else if (keepAlive && uiStateFlow.value.isLoading) {
                    eventChannel.emit(VpnEvent.PermissionRequired)
                } else {
                    eventChannel.emit(VpnEvent.Connected)
                }
            }
        }
    }

    /**
     * State
     */
    data class UiState(
        val isLoading: Boolean = false,
    )
    @JvmField
    val stateChannel = MutableStateFlow(UiState())
    val uiStateFlow = stateChannel
        .asStateFlow()

    /**
     * Event
     */
    @JvmField
    val eventChannel = MutableSharedFlow<VpnEvent>()
    /**
     * The shared flow has no replay, so an event emitted while nothing collects is lost.
     */
    val eventFlow = eventChannel.asSharedFlow()
}
