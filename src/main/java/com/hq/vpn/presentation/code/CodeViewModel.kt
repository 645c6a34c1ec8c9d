/*
 * Backs a code-entry screen with a state flow, a one-off event flow and a submit flow, exposing
 * only read-only views of the private mutable flows. If the saved-state argument "code" exists at
 * construction, one SubmitCode is emitted into submitFlow; in the shown code, nothing writes the
 * other two flows.
 */
package com.hq.vpn.presentation.code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hc.EmailValidator
import javax.inject.Inject
import je.LoginUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.vpn2.VpnConnection as VpnController
import vc.BaseViewModel
import wb.L10n
import z4.CodeRepository

@HiltViewModel
class CodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: LoginUseCase,
    private val codeRepository: CodeRepository,
    private val emailValidator: EmailValidator,
    private val l10N: L10n,
    private val vpnController: VpnController
) :
    BaseViewModel() {

    private val uiState = MutableStateFlow(State())

    val state: StateFlow<State> = uiState.asStateFlow()

    /**
     * With no replay, an event emitted while no collector is subscribed is dropped.
     */
    private val actions = MutableSharedFlow<Event>()

    val actionFlow: SharedFlow<Event> = actions.asSharedFlow()

    /**
     * replay = 1 keeps the latest SubmitCode, so a screen that starts collecting after init still
     * gets the code; otherwise the emit from init would be lost.
     */
    private val submitActions = MutableSharedFlow<Intent2>(replay = 1)


    val submitFlow = submitActions.asSharedFlow()

    init {
        val code = savedStateHandle.get<String>("code")
        code?.let {
            // emit is a suspend function, so it runs in viewModelScope, which is cancelled when
            // the ViewModel is cleared.
            viewModelScope.launch {
                submitActions.emit(Intent2.SubmitCode(it))
            }
        }
    }

    sealed class Intent2 {
        class SubmitCode(val code: String) : Intent2()
    }

    data class State(
        val loading: Boolean = false,
        val code: String = "",
        val email: String = "",
        val errors: Map<String, String> = mapOf(),
    )

    sealed class Event {
        object Retry : Event()
        object Dismiss : Event()
        object Close : Event()
        object Done : Event()
        object Cancel : Event()
    }
}
