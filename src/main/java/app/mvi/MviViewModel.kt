/*
 * Holds a screen's state in a StateFlow and its one-off events in a channel exposed as a flow, for
 * subclasses to change and publish. State changes go through updateState, which reads the current
 * value, applies the caller's function and writes the result back by compare-and-set, retrying
 * when another writer got in first.
 */
package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class MviViewModel<State: Any, Action, Event: Any>(initialState: State): ViewModel() {

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(initialState)
    @JvmField val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * A rendezvous channel read through receiveAsFlow, so each event reaches one collector only,
     * and each send suspends until a collector takes it.
     */
    private val mutableEvents: Channel<Event> = Channel()
    @JvmField val events: Flow<Event> = mutableEvents.receiveAsFlow()

    fun emitEvent(event: Event) {
        viewModelScope.launch {
            mutableEvents.send(event)
        }
    }

    fun updateState(mutate: (State) -> State) {
        // Retry until no concurrent update slipped in between read and write
        var oldState: State
        // mutate runs once per attempt, so any side effect inside it can repeat.
        do {
            oldState = mutableState.value
        } while (!mutableState.compareAndSet(oldState, mutate(oldState)))
        val newState = state.value
    }

    /** Java view models call the same state update setState. */
    fun setState(mutate: (State) -> State) = updateState(mutate)
}
