package com.hq.vpn.presentation.code.recovery

import app.error.ErrorHandler
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import session.CodeSource

/**
 * "Forgot your code?" screen: the user enters the email the activation code was bought with and
 * the backend sends the code there (OnSendRecoveryCode). The state is written by the text watcher
 * and the send action; the click actions emit [Event]s that RecoveryCodeEventCollector turns into
 * navigation.
 */
class RecoveryCodeViewModel(
    /** Logs failed requests and turns them into the error text. */
    @JvmField val repository: ErrorHandler,
    /** Gives the code repository that sends the reminder. */
    @JvmField val sessionStore: CodeStore
) : BaseViewModel() {

    /** What the send action needs: the account's codes. */
    interface CodeStore {
        val codeRepository: CodeSource
    }

    /**
     * [isSuccessful]: null before a send, true once the code was sent, false when the backend
     * could not send it; [error] is the message of a failed request ("" for none).
     */
    data class State(
        val loading: Boolean = false,
        val isSuccessful: Boolean? = null,
        val email: String = "",
        val error: String = ""
    ) {
        companion object {
            /**
             * Java form of copy() with defaults: a set bit i of [mask] keeps field i (loading,
             * isSuccessful, email, error) of [state] instead of the given value.
             */
            @JvmStatic
            fun copy(state: State, loading: Boolean, isSuccessful: Boolean?, email: String?, error: String?, mask: Int): State =
                State(
                    if (mask and 1 != 0) state.loading else loading,
                    if (mask and 2 != 0) state.isSuccessful else isSuccessful,
                    if (mask and 4 != 0) state.email else email.orEmpty(),
                    if (mask and 8 != 0) state.error else error.orEmpty()
                )
        }
    }

    /** One-off outcomes of the screen's buttons. */
    sealed class Event {
        /** Close: back to where the screen was opened from. */
        object Idle : Event()

        /** "Need a code": on to buying one. */
        object Sent : Event()

        /** Nothing to do on screen. */
        object Failed : Event()
    }

    @JvmField
    val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /** The same flow as [_state], for the Java text watcher. */
    @JvmField
    val stateFlow: MutableStateFlow<State> = _state

    @JvmField
    val state: StateFlow<State> = _state.asStateFlow()

    @JvmField
    val eventChannel: MutableSharedFlow<Event> = MutableSharedFlow()

    @JvmField
    val events: SharedFlow<Event> = eventChannel.asSharedFlow()
}
