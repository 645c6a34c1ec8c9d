/*
 * Holds the settings screen state and merges three sources into one State flow. Each of three
 * coroutines in viewModelScope, started in init, writes only its own fields with copy, so the
 * order in which updates arrive does not matter. Actions go out through a shared flow that is also
 * exposed as stream.
 */
package com.hq.vpn.presentation.settings

import androidx.lifecycle.viewModelScope
import app.log.Logger
import app.mvi.BaseViewModel
import app.versions.ComponentState
import app.vpn.SecurityMode as AutoProtectMode
import app.vpn.Language
import repository.LanguageRepository
import sync.SyncComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingsViewModel(
     private val componentState: ComponentState,
     private val syncComponent: SyncComponent,
     private val languageRepository: LanguageRepository
): BaseViewModel() {

    /**
     * The defaults (false, empty list) stay in place until each source delivers its first value.
     */
    data class State(
        val isNotificationWarningShown: Boolean = false,
        val isAutoProtectEnabled: Boolean = false,
        val isPushNotificationsEnabled: Boolean = false,
        val languages: List<Language> = emptyList()
    )

    sealed class Action {
        object Refresh: Action()
        object Reset : Action()
        object Open : Action()
    }

    /**
     * Each update reads the current value and replaces it with a copy, so fields set by the other
     * collectors are kept.
     */
    private val mutableState = MutableStateFlow(State())
    @JvmField val state = mutableState.asStateFlow()
    val mutableEvents = MutableSharedFlow<Action>()
    val events = mutableEvents.asSharedFlow()
    /** The actions the fragment carries out (SettingsStreamCollector). */
    @JvmField val stream = events

    init {

        // The warning and the push flag are always opposite: allNotifications false gives a shown
        // warning and push off.
        viewModelScope.launch {
            componentState
                .store.observeStates()
                .catch { Logger.warn(it) }
                .collect { notificationSettings ->

                    mutableState.value = mutableState.value.copy(
                        isNotificationWarningShown = !notificationSettings
                            .allNotifications,
                        isPushNotificationsEnabled = notificationSettings.allNotifications
                    )
                }
        }

        // Only AlwaysOn counts as enabled; any other mode sets isAutoProtectEnabled to false.
        viewModelScope.launch {
             syncComponent
                .syncStore.observeResults()
                .catch {
                    Logger.warn(it)
                }.collect { autoProtectMode ->
                    mutableState.value = mutableState.value.copy(
                        isAutoProtectEnabled =
                            autoProtectMode == AutoProtectMode.AlwaysOn
                    )
                }
        }

        // A failed fetch is logged here, and languages stays an empty list.
        viewModelScope.launch {
            runCatching {
                languageRepository.fetchLanguages()
            }.onSuccess { languages ->
                mutableState.value = mutableState.value.copy(
                    languages = languages
                )
            }.onFailure {
                Logger.warn(it)
            }
        }
    }

}
