/*
 * Holds the update dialog's state and two event streams, and exposes each mutable flow read-only
 * twice: once under a wrapper name and once as the fields events, state and effect. Construction
 * queues a LaterEffect on the replaying install stream, so a dialog that starts collecting
 * afterwards still receives it.
 */
package com.hq.vpn.presentation.about.update

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdateViewModel : BaseViewModel() {

    @JvmField val stateFlow = MutableStateFlow(UpdateState())
    val stateFlowWrapper = stateFlow.asStateFlow()
    /**
     * A replay of 1 keeps the latest effect for new collectors; any later emit replaces the queued
     * LaterEffect.
     */
    val installEvents = MutableSharedFlow<UpdateEffect>(1)
    val installFlow = installEvents.asSharedFlow()
    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped, and with
     * collectors present emit waits until each has taken it.
     */
    val effectEvents = MutableSharedFlow<UpdateEvent>()
    val effectFlow = effectEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            installEvents.emit(UpdateEffect.LaterEffect)
        }
    }

    sealed class UpdateEvent {
        object DismissEvent : UpdateEvent()
    }

    sealed class UpdateEffect {
        object LaterEffect : UpdateEffect()
        object InstallEffect : UpdateEffect()
    }

    /**
     * The defaults describe a check still running with no result yet.
     */
    data class UpdateState(
        val isLoading: Boolean = true,
        val hasUpdate: Boolean = false,
        val hasError: Boolean = false
    ) {
        /** The check's answer: loading is over. */
        constructor(hasUpdate: Boolean, hasError: Boolean) : this(false, hasUpdate, hasError)
    }

    /** What the dialog collects: effects (the check, the install), state, and dismiss events. */
    @JvmField val events = installFlow
    @JvmField val state = stateFlowWrapper
    @JvmField val effect = effectFlow
}
