/*
 * Holds the data the code menu screen observes: an events flow with neither replay nor buffer, and
 * a state flow that starts with a State that has no code. Each flow is exposed read-only through
 * asSharedFlow or asStateFlow, while its mutable source stays in a public field for writers. The
 * nested Effect subclasses each name one outcome of the menu. The injected collaborators are
 * stored for other code to use.
 */
package com.hq.vpn.presentation.code.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import model.CodeUseCase;
import app.model.EmptyBooleanHolder;

import app.mvi.BaseViewModel;

import app.vpn2.VpnConnection;

public final class CodeMenuViewModel extends BaseViewModel {
	public int pendingCount;
	public final EmptyBooleanHolder useCase;
	public final VpnConnection vpnController;
	public final CodeUseCase codeUseCase;
	public final MutableSharedFlow mutableEvents;
	public final SharedFlow events;
	public final MutableStateFlow mutableState;
	public final StateFlow state;

	public CodeMenuViewModel(EmptyBooleanHolder useCase, VpnConnection vpnController, CodeUseCase codeUseCase) {
		// Only vpnController is null-checked; useCase and codeUseCase are stored as given.
		Intrinsics.checkNotNullParameter(vpnController, "vpnController");
		this.useCase = useCase;
		this.vpnController = vpnController;
		this.codeUseCase = codeUseCase;
		// With zero replay and zero buffer, an emit with no subscriber is dropped, and with
		// subscribers it suspends until every one has taken the event.
		MutableSharedFlow eventSource = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
		mutableEvents = eventSource;
		events = FlowKt.asSharedFlow(eventSource);
		// The state starts as a State with hasCode false and code null.
		MutableStateFlow stateSource = StateFlowKt.MutableStateFlow(new State(false, null, 3, null));
		mutableState = stateSource;
		state = FlowKt.asStateFlow(stateSource);
	}

	/**
	 * A value object that compares and hashes on hasCode and code together, so a state flow set to
	 * an equal State does not emit again.
	 */
	public static final class State {
		public final boolean hasCode;
		public final String code;

		public State() {
			this.hasCode = false;
			this.code = null;
		}

		@Override
		public final String toString() {
			return "State(hasCode=" + this.hasCode + ", code=" + this.code + ')';
		}

		public State(boolean hasCode, String code, int mask, DefaultConstructorMarker marker) {
			this.hasCode = false;
			this.code = null;
		}

		public State(boolean hasCode) {
			this.hasCode = hasCode;
			this.code = null;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof State)) {
				return false;
			}
			State state = (State) other;
			if (this.hasCode != state.hasCode) {
				return false;
			}
			// areEqual treats two null codes as equal.
			if (!Intrinsics.areEqual(this.code, state.code)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// For example, hasCode true and code null give 1 * 31 + 0 = 31, while hasCode false
			// gives just the code's hash.
			int result = (this.hasCode ? 1 : 0) * 31;
			String code = this.code;
			return result + (code == null ? 0 : code.hashCode());
		}
	}

	/**
	 * Every subclass except Buy is a shared singleton, so those outcomes can be compared by
	 * identity.
	 */
	public abstract static class Effect {
		public static final class Close extends Effect {
			public static final Close INSTANCE = new Close();
		}

		public static final class Enter extends Effect {
			public static final Enter INSTANCE = new Enter();
		}

		public static final class Extend extends Effect {
			public static final Extend INSTANCE = new Extend();
		}

		public static final class Recovery extends Effect {
			public static final Recovery INSTANCE = new Recovery();
		}

		public static final class Buy extends Effect {
			public Buy() {}

			public Buy(String value, int mask, DefaultConstructorMarker marker) {}
		}

		public static final class Scan extends Effect {
			public static final Scan INSTANCE = new Scan();
		}
	}
}
