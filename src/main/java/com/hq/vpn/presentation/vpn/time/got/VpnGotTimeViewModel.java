/*
 * Holds the state of the bonus-minutes dialog and two event streams. The constructor reads
 * bonus_minutes from the SavedStateHandle into an immutable State and seeds a MutableStateFlow
 * with it, exposed read-only as stateFlow. Two MutableSharedFlows are exposed read-only as
 * commandFlow and effectFlow. Values are written to the mutable fields, and the fragment collects
 * the read-only views. Command and Effect each define one singleton event.
 */
package com.hq.vpn.presentation.vpn.time.got;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.mvi.BaseViewModel;

import app.vpn2.VpnWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class VpnGotTimeViewModel extends BaseViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final MutableSharedFlow commands;
    public final SharedFlow commandFlow;
    public final MutableSharedFlow effects;
    public final SharedFlow effectFlow;

    public VpnGotTimeViewModel(SavedStateHandle savedStateHandle, VpnWatcher vpnWatcher) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(vpnWatcher, "vpnWatcher");
        Object value = savedStateHandle.get("bonus_minutes");
        // A missing bonus_minutes entry fails construction with IllegalStateException, so whoever
        // opens the dialog must supply it.
        if (value == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        } else {
            // Any Number is accepted and narrowed with intValue, e.g. a Long 45 becomes 45; a
            // non-numeric value throws ClassCastException.
            int bonusMinutes = ((Number) value).intValue();
            MutableStateFlow stateSource;
            stateSource = StateFlowKt.MutableStateFlow(new VpnGotTimeViewModel.State(bonusMinutes));
            this.state = (MutableStateFlow) stateSource;
            this.stateFlow = FlowKt.asStateFlow(stateSource);
            MutableSharedFlow sharedFlow;
            // No replay and no buffer: emit suspends until every current collector has taken the
            // value, and a value emitted while nobody collects is dropped. Events sent before the
            // fragment starts collecting are therefore lost.
            sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            this.commands = (MutableSharedFlow) sharedFlow;
            this.commandFlow = FlowKt.asSharedFlow(sharedFlow);
            // The effects stream is built the same way and has the same no-replay, no-buffer
            // behaviour.
            sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            this.effects = (MutableSharedFlow) sharedFlow;
            this.effectFlow = FlowKt.asSharedFlow(sharedFlow);
        }
    }

    public abstract static class Effect {
        public Effect() {
        }

        public static final class ShowToast extends Effect {
            public static final VpnGotTimeViewModel.Effect.ShowToast INSTANCE = new VpnGotTimeViewModel.Effect.ShowToast();
        }
    }

    public abstract static class Command {
        public Command() {
        }

        public static final class Finish extends Command {
            public static final VpnGotTimeViewModel.Command.Finish INSTANCE = new VpnGotTimeViewModel.Command.Finish();
        }
    }

    /**
     * Value object compared on both fields; the only constructor here always sets totalMinutes to
     * 0.
     */
    public static final class State {
        public final int bonusMinutes;
        public final int totalMinutes;

        public State(int bonusMinutes) {
            this.bonusMinutes = bonusMinutes;
            this.totalMinutes = 0;
        }

        /** The minutes just added (the bonus). */
        public final int getGotMinutes() {
            return this.bonusMinutes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VpnGotTimeViewModel.State)) {
                return false;
            }
            VpnGotTimeViewModel.State state = (VpnGotTimeViewModel.State) other;
            if (this.bonusMinutes != state.bonusMinutes) {
                return false;
            }
            return this.totalMinutes == state.totalMinutes;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as bonusMinutes * 31 + totalMinutes, e.g. 30 bonus minutes with
            // a total of 0 gives 930, so equal states hash equally.
            return this.bonusMinutes * 31 + this.totalMinutes;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Produces text such as State(bonusMinutes=30, totalMinutes=0).
            builder.append("State(bonusMinutes=").append(this.bonusMinutes).append(", totalMinutes=");
            builder.append(this.totalMinutes).append(')');
            String text = builder.toString();
            return text;
        }
    }
}
