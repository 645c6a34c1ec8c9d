package com.hq.vpn.presentation.vpn.time.got;

import androidx.lifecycle.SavedStateHandle;

import bi.a0_2;
import bi.d0_2;
import bi.u_2;
import bi.v_2;
import bi.w_2;
import bi.x_2;

import app.mvi.BaseViewModel;

import app.vpn2.VpnWatcher;

import yh.Intrinsics;

/**
 * Holds the bonus minutes read from the saved state handle. It exposes state, commands and effects
 * as separate streams.
 */
public final class VpnGotTimeViewModel extends BaseViewModel {
    public final d0_2 state;
    public final x_2 stateFlow;
    public final a0_2 commands;
    public final w_2 commandFlow;
    public final a0_2 effects;
    public final w_2 effectFlow;

    public VpnGotTimeViewModel(SavedStateHandle savedStateHandle, VpnWatcher vpnWatcher) {
        super();
        Intrinsics.i(savedStateHandle, "savedStateHandle");
        Intrinsics.i(vpnWatcher, "vpnWatcher");
        // bonus_minutes must be present: a missing or null entry throws IllegalStateException. Any
        // Number is accepted and narrowed to int, e.g. 90L becomes 90.
        Object value = savedStateHandle.a("bonus_minutes");
        if (value == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        } else {
            int bonusMinutes = ((Number) value).intValue();
            v_2 stateSource;
            // The initial state carries the given bonus minutes. totalMinutes is 0 from this
            // constructor.
            stateSource = w3.b_2.c(new VpnGotTimeViewModel.State(bonusMinutes));
            this.state = (d0_2) stateSource;
            // Each read-only flow wraps the same source as its writable field, so values emitted
            // on the source reach the wrapper's collectors.
            this.stateFlow = new x_2<>(stateSource);
            u_2 sharedFlow;
            sharedFlow = w3.a_2.b(0, null, 7);
            this.commands = (a0_2) sharedFlow;
            this.commandFlow = new w_2<>(sharedFlow);
            // Commands and effects are two separate sources built with identical arguments, so one
            // never shows up on the other's stream.
            sharedFlow = w3.a_2.b(0, null, 7);
            this.effects = (a0_2) sharedFlow;
            this.effectFlow = new w_2<>(sharedFlow);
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
            /**
             * Carries no data, so every emission is this same instance.
             */
            public static final VpnGotTimeViewModel.Command.Finish INSTANCE = new VpnGotTimeViewModel.Command.Finish();
        }
    }

    public static final class State {
        public final int bonusMinutes;
        public final int totalMinutes;

        public State(int bonusMinutes) {
            this.bonusMinutes = bonusMinutes;
            this.totalMinutes = 0;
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
            // E.g. bonusMinutes 30 and totalMinutes 0 give 30 * 31 + 0 = 930.
            return this.bonusMinutes * 31 + this.totalMinutes;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("State(bonusMinutes=").append(this.bonusMinutes).append(", totalMinutes=");
            builder.append(this.totalMinutes).append(')');
            String text = builder.toString();
            return text;
        }
    }
}
