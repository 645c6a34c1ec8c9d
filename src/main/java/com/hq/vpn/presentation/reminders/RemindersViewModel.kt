package com.hq.vpn.presentation.reminders

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.vpn.NotificationSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import notifications.NotificationStore

class RemindersViewModel(
    private val dataStore: NotificationStore,
) : BaseViewModel() {

    sealed class Event {
        object Completed : Event()
    }

    /**
     * Has no replay, so Completed is lost if nothing is collecting when it is emitted.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()

    fun onAllow(enabled: Boolean) {
        // Disconnection reminders are always turned off here, whatever the choice.
        val settings = NotificationSettings(
            isEnabled = enabled,
            isDisconnectionEnabled = false
        )
        viewModelScope.launch {
            // A failed save is swallowed, so Completed is emitted either way.
            runCatching { dataStore.save(settings) }
            mutableEvents.emit(Event.Completed)
        }
    }
}
