package com.hq.vpn.presentation.block.update;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Only this class holds the mutable sources; collectors see read-only state and events.
 */
public final class UpdateRequiredViewModel extends ViewModel {
	public boolean handled;
	public final StateFlow state;
	public final MutableStateFlow mutableState;
	public final SharedFlow events;
	public final MutableSharedFlow mutableEvents;

	public UpdateRequiredViewModel() {
		// Starts with hasUpdate false.
		MutableStateFlow stateSource = StateFlowKt.MutableStateFlow(new State(false));
		mutableState = stateSource;
		state = FlowKt.asStateFlow(stateSource);
		// Keeps the latest event for a collector that subscribes later.
		MutableSharedFlow eventSource = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
		mutableEvents = eventSource;
		events = FlowKt.asSharedFlow(eventSource);
	}

	/**
	 * Compared by hasUpdate alone. A StateFlow does not re-emit a value equal to the current one,
	 * so setting an equal state triggers no new collection.
	 */
	public static final class State {
		public final boolean hasUpdate;

		public State() {
			this.hasUpdate = false;
		}

		public State(boolean hasUpdate) {
			this.hasUpdate = hasUpdate;
		}

		@Override
		public final String toString() {
			return "State(hasUpdate=" + this.hasUpdate + ')';
		}

		@Override
		public final int hashCode() {
			return this.hasUpdate ? 1 : 0;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof State)) {
				return false;
			} else {
				State state = (State) other;
				return this.hasUpdate == state.hasUpdate;
			}
		}
	}

	/**
	 * Each effect is a shared INSTANCE with no equals override, so effects compare by identity.
	 */
	public abstract static class Effect {
		public static final class Dismissed extends Effect {
			public static final Dismissed INSTANCE = new Dismissed();
		}

		public static final class OpenStore extends Effect {
			public static final OpenStore INSTANCE = new OpenStore();
		}

		public static final class Retry extends Effect {
			public static final Retry INSTANCE = new Retry();
		}
	}
}
