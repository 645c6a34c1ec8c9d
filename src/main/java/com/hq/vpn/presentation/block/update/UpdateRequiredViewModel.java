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
		// Keeps the initial event for a collector that subscribes later.
		MutableSharedFlow eventSource = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
		mutableEvents = eventSource;
		events = FlowKt.asSharedFlow(eventSource);
		// The screen asks Play for an update as soon as it collects the events.
		eventSource.tryEmit(UiEvent.CheckUpdate);
	}

	/** Whether Play reported an update; set through UpdateRequiredToggleHandler. */
	public boolean checked;

	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	/** The screen's button: Checked starts the in-app update, Unchecked opens the store page. */
	public final Actions actions = new Actions();

	public final class Actions {
		public final void send(Action action) {
			mutableEvents.tryEmit(action == Action.Checked.INSTANCE ? UiEvent.StartUpdate : UiEvent.OpenStore);
			// Current collectors still get the event; a collector that subscribes later does not.
			mutableEvents.resetReplayCache();
		}
	}

	public abstract static class Action {
		public static final class Checked extends Action {
			public static final Checked INSTANCE = new Checked();
		}

		public static final class Unchecked extends Action {
			public static final Unchecked INSTANCE = new Unchecked();
		}
	}

	/** What the screen shows; State is the only kind. */
	public abstract static class UiState {
	}

	/** One-off requests to the screen, compared by identity. */
	public static final class UiEvent {
		public static final UiEvent CheckUpdate = new UiEvent();
		public static final UiEvent StartUpdate = new UiEvent();
		public static final UiEvent OpenStore = new UiEvent();
	}

	/**
	 * Compared by hasUpdate alone. A StateFlow does not re-emit a value equal to the current one,
	 * so setting an equal state triggers no new collection.
	 */
	public static final class State extends UiState {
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
