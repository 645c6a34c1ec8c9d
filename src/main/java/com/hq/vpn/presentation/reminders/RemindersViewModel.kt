/*
 * Saves the user's notification choice and tells the screen when it is done. onAllow builds
 * NotificationSettings with the second flag false, writes it to the store in a coroutine while
 * ignoring any failure, and then emits Completed.
 */
package com.hq.vpn.presentation.reminders

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.vpn.NotificationSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import session.SyncStore as NotificationStore

class RemindersViewModel(
    private val dataStore: NotificationStore,
) : BaseViewModel() {

    sealed class Event {
        object Completed : Event()
    }

    /**
     * Has no replay or buffer, so a Completed emitted while nothing is collecting is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Event>()
    val events = mutableEvents.asSharedFlow()

    /** The fragment's stream: the events. */
    @JvmField
    val stateFlow = events

    /** Allow (true) or not now (false). */
    fun onButtonClicked(enabled: Boolean) = onAllow(enabled)

    fun onAllow(enabled: Boolean) {
        val settings = NotificationSettings(
            enabled,
            false
        )
        viewModelScope.launch {
            runCatching { dataStore.applyState(settings) }
            mutableEvents.emit(Event.Completed)
        }
    }
}
