/*
 * Emits one-off dialog events through a buffered channel read as a flow, so each event reaches a
 * single collector, and events sent while nothing collects wait in the buffer.
 */
package com.hq.vpn.presentation.rateus

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The rate-us dialog: rating opens the app's store page, then the dialog closes. */
class RateUsViewModel : BaseViewModel() {

    sealed class Event {
        object OpenStore : Event()
        object Close : Event()
    }

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    fun onRate() {
        viewModelScope.launch {
            // Sent in order, so the store opens before the dialog closes.
            eventChannel.send(Event.OpenStore)
            eventChannel.send(Event.Close)
        }
    }
}
