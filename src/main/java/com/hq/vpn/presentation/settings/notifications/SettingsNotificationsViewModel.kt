/*
 * Mirrors stored notification settings into a StateFlow for a settings screen and turns the Wi-Fi
 * switch into either a one-off event or a settings write. The init collector and refresh both pass
 * settings through StateUpdater, the only writer of mutableState here. A toggle does not change
 * state itself; the new flag appears only once the store's flow or refresh reports it.
 */
package com.hq.vpn.presentation.settings.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.log.Logger
import app.mvi.BaseViewModel
import app.vpn.NotificationSettings
import app.versions.ComponentState
import vpn.NotificationUpdater

class SettingsNotificationsViewModel(
    private val settingsSource: ComponentState,
    val notificationUpdater: NotificationUpdater,
) : BaseViewModel() {

    data class State(
        val isAllNotifications: Boolean = false,
        val isWifiNotifications: Boolean = false,
    )

    sealed class NotificationEvent {
        object ReloadRequest : NotificationEvent()
    }

    private val mutableState = MutableStateFlow(State())
    @JvmField val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * With no replay, a ReloadRequest emitted while nobody collects eventFlow is dropped.
     */
    private val events = MutableSharedFlow<NotificationEvent>()
    @JvmField val eventFlow: SharedFlow<NotificationEvent> = events.asSharedFlow()

    @JvmField var isUpdating = false

    init {
        viewModelScope.launch {
            // Errors from the settings flow are only logged.
            settingsSource.store.observeStates()
                .catch { Logger.warn(it) }
                .collect(StateUpdater(this@SettingsNotificationsViewModel))
        }
    }

    /** Reads the stored settings again, for when a permission dialog closes. */
    fun refresh() {
        viewModelScope.launch {
            // first() reads one current value and stops; any failure, including an empty flow, is
            // swallowed and state stays as it was.
            runCatching { settingsSource.store.observeStates().first() }
                .onSuccess { StateUpdater(this@SettingsNotificationsViewModel).emit(it) }
        }
    }

    fun onSwitchWifiNotifications() {
        // Switching Wi-Fi on while isUpdating is false only asks the screen to reload. For
        // example, isUpdating false and wifi false sends the event, while wifi true writes wifi
        // false.
        if (!isUpdating && !state.value.isWifiNotifications) {
            viewModelScope.launch {
                events.emit(NotificationEvent.ReloadRequest)
            }
        } else viewModelScope.launch {
            // Keeps isAllNotifications and flips the Wi-Fi flag as read from the current state.
            val settings = NotificationSettings(
                state.value.isAllNotifications,
                !state.value.isWifiNotifications,
            )
            // A failed write is dropped, so state is left unchanged.
            runCatching {
                notificationUpdater.updateNoFailure(settings)
            }
        }
    }

    private class StateUpdater(
        private val model: SettingsNotificationsViewModel,
    ) : FlowCollector<NotificationSettings> {

        /**
         * Overwrites both flags from each emitted value.
         */
        override suspend fun emit(value: NotificationSettings) {
            model.mutableState.value = model.mutableState.value.copy(
                isAllNotifications = value.allNotifications,
                isWifiNotifications = value.wifiNotifications,
            )
        }
    }
}
