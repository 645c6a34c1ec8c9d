/*
 * Keeps the security settings screen in step with the stored security mode and turns user switches
 * into controller calls and one-off requirement prompts. The init block copies each stored mode
 * into uiState, so the shown state follows storage rather than the switch. onSwitch writes through
 * securityController and emits prompts on effectFlow. UnsecuredWiFi is only written once
 * onUpdateCurrentPermissionStatus has recorded a grant, and a revoked grant while it is active
 * drops the mode to Off.
 */
package com.hq.vpn.presentation.settings.security

import androidx.lifecycle.viewModelScope
import com.hq.vpn.model.SystemRequirements
import controller.SecurityController
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.log.Logger
import repository.SessionRepository
import app.vpn.SecurityMode
import securitystore.SecurityModeStore
import app.mvi.BaseViewModel

class SettingsSecurityViewModel(
    private val repository: SessionRepository,
    private val securityController: SecurityController
) : BaseViewModel() {

    sealed class Effect {
        class ShowRequirements(val systemRequirements: SystemRequirements) : Effect()
    }

    data class State(val isWarningShown: Boolean = false, val securityMode: SecurityMode = SecurityMode.Off)

    private val _stateFlow = MutableStateFlow(State())
    /**
     * With no replay or extra buffer, an emit while nothing collects is dropped, and with a
     * collector it suspends until delivered.
     */
    private val _effectChannel = MutableSharedFlow<Effect>(onBufferOverflow = BufferOverflow.SUSPEND)
    @JvmField val uiState = _stateFlow.asStateFlow()
    @JvmField val effectFlow = _effectChannel.asSharedFlow()
    /**
     * Holds the last isGranted passed to onUpdateCurrentPermissionStatus and starts false, so the
     * first UnsecuredWiFi switch always prompts instead of writing.
     */
    private var warningShown = false

    init {
        viewModelScope.launch {
            (repository.store as SecurityModeStore).observeSecurityMode().catch {
                Logger.warn(it)
            }.collect {
                // For example, Off or UnsecuredWiFi gives isWarningShown true, and AlwaysOn gives
                // false.
                _stateFlow.value = _stateFlow.value.copy(isWarningShown = it != SecurityMode.AlwaysOn, securityMode = it)
            }
        }
    }

    fun onSwitch(newValue: SecurityMode) {
        viewModelScope.launch {
            when (newValue) {
                SecurityMode.AlwaysOn -> {
                    // A controller failure is swallowed, and the prompt below is still emitted.
                    runCatching { securityController.setSecurityMode(newValue) }
                    _effectChannel.emit(Effect.ShowRequirements(SystemRequirements.OVER_APP_AND_AUTO_START))
                }

                SecurityMode.UnsecuredWiFi -> {
                    // Ask for the required permissions first if they are not granted yet
                    if (!warningShown) {
                        _effectChannel.emit(Effect.ShowRequirements(SystemRequirements.OVER_APP_AND_FINE_LOCATION))
                        // The mode is left unchanged, so the caller must report a grant and switch
                        // again.
                        return@launch
                    }

                    runCatching { securityController.setSecurityMode(newValue) }
                }

                SecurityMode.Off -> runCatching { securityController.setSecurityMode(newValue) }

                else -> {}
            }
        }
    }

    /** The fragment's name for [onUpdateCurrentPermissionStatus]. */
    fun updateCurrentPermissionStatus(isGranted: Boolean) = onUpdateCurrentPermissionStatus(isGranted)

    fun onUpdateCurrentPermissionStatus(isGranted: Boolean) {
        warningShown = isGranted
        if (!warningShown && uiState.value.securityMode == SecurityMode.UnsecuredWiFi) {
            viewModelScope.launch {
                // The state is set to Off locally before the controller call, so the screen shows
                // Off even if that call fails.
                _stateFlow.value = _stateFlow.value.copy(securityMode = SecurityMode.Off)
                runCatching { securityController.setSecurityMode(SecurityMode.Off) }
            }
        }
    }

}
