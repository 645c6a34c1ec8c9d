/*
 * Holds the remaining-time dialog's state and its command and effect streams. The constructor
 * reads is_canceled from the SavedStateHandle and seeds a MutableStateFlow with a State of
 * timeLeft 60, adState AD_RETRY and that flag, exposed read-only as stateFlow. Commands and
 * effects are no-replay, no-buffer shared flows exposed as commandFlow and effectFlow. State is an
 * immutable value type whose constructor fills defaults from a bit mask. AdState keeps the ad
 * states as int constants, and name() renders them as text.
 */
package com.hq.vpn.presentation.vpn.time.remain;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.mvi.BaseViewModel;

import s.i_2;

import app.vpn2.VpnWatcher;

import yh.f0_2;
import kotlin.jvm.internal.Intrinsics;

public final class VpnRemainTimeViewModel extends BaseViewModel {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final MutableSharedFlow commands;
    public final SharedFlow commandFlow;
    public final MutableSharedFlow effects;
    public final SharedFlow effectFlow;

    public VpnRemainTimeViewModel(SavedStateHandle savedStateHandle, VpnWatcher vpnWatcher) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(vpnWatcher, "vpnWatcher");
        Object value = savedStateHandle.get("is_canceled");
        // If is_canceled is absent, construction fails with IllegalStateException.
        if (value == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        } else {
            // The value is cast to Boolean and unboxed, so a stored value of another type throws
            // ClassCastException.
            boolean isCanceled = (Boolean) value;
            MutableStateFlow stateSource;
            // Mask 2 sets only the adState bit, so timeLeft stays 60, adState becomes AD_RETRY and
            // isCanceled keeps the saved value. For example, saved true gives State(timeLeft=60,
            // adState=AD_RETRY, isCanceled=true).
            stateSource = StateFlowKt.MutableStateFlow(new VpnRemainTimeViewModel.State(60L, isCanceled, 2));
            this.state = (MutableStateFlow) stateSource;
            this.stateFlow = FlowKt.asStateFlow(stateSource);
            MutableSharedFlow sharedFlow;
            // Zero replay and zero buffer: emit suspends until every active collector has taken
            // the value, and values emitted while nothing collects are lost.
            sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            this.commands = (MutableSharedFlow) sharedFlow;
            this.commandFlow = FlowKt.asSharedFlow(sharedFlow);
            // The effects stream is built the same way and behaves the same.
            sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            this.effects = (MutableSharedFlow) sharedFlow;
            this.effectFlow = FlowKt.asSharedFlow(sharedFlow);
        }
    }

    /**
     * The rewarded ad's state as the dialog shows it. R8 unboxed this enum to ints: 1 (the first
     * entry) .. 4, 0 standing for none.
     */
    public static final class AdState {
        /** The ad is being (re)loaded: the button shows a progress bar. */
        public static final int AD_RETRY = 1;
        /** Loading failed: the button offers to retry. */
        public static final int AD_FAILED = 2;
        /** The ad is ready to be shown. */
        public static final int AD_READY = 3;
        /** The ad was shown and the reward given. */
        public static final int AD_SHOWN = 4;

        private AdState() {
        }

        /**
         * Any value outside 1 to 4, including 0 for no state, maps to the text null.
         */
        public static String name(int value) {
            switch (value) {
                case AD_RETRY: return "AD_RETRY";
                case AD_FAILED: return "AD_FAILED";
                case AD_READY: return "AD_READY";
                case AD_SHOWN: return "AD_SHOWN";
                default: return "null";
            }
        }
    }

    public abstract static class Effect {
        /** Closes the dialog and returns to the VPN screen. */
        public static final class Dismiss extends VpnRemainTimeViewModel.Effect {
            public static final VpnRemainTimeViewModel.Effect.Dismiss INSTANCE = new VpnRemainTimeViewModel.Effect.Dismiss();
        }
    }

    public abstract static class Command {
        /**
         * Cancel has no shared INSTANCE, unlike Dismiss, so each use makes a new object, and two
         * Cancel commands are equal only when they are the same object.
         */
        public static final class Cancel extends VpnRemainTimeViewModel.Command {
        }
    }

    /**
     * Value type compared on all three fields; its fields are final, so any change needs a new
     * State.
     */
    public static final class State {
        public final long timeLeft;
        public final int adState;
        public final boolean isCanceled;

        @Override
        public final String toString() {
            return new StringBuilder("State(timeLeft=").append(timeLeft).append(", adState=")
                    .append(AdState.name(adState)).append(", isCanceled=").append(isCanceled).append(')').toString();
        }

        public State() {
            // Mask 7 sets all three bits, giving timeLeft 0, adState AD_RETRY and isCanceled
            // false.
            this(0L, false, 7);
        }

        /**
         * Bits of {@code defaults} select default values: 1 for timeLeft, 2 for adState, 4 for isCanceled.
         */
        public State(long timeLeft, boolean isCanceled, int defaults) {
            if ((defaults & 1) != 0) {
                timeLeft = 0L;
            }
            int adState;
            // When bit 2 is clear adState is 0, which name() renders as null; no constructor here
            // takes a parameter for choosing another state.
            if ((defaults & 2) != 0) {
                adState = AdState.AD_RETRY;
            } else {
                adState = 0;
            }
            f0_2.a(adState, "adState");
            // Bit 4 forces isCanceled to false whatever the argument says.
            boolean canceled = (defaults & 4) != 0 ? false : isCanceled;
            this.timeLeft = timeLeft;
            this.adState = adState;
            this.isCanceled = canceled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VpnRemainTimeViewModel.State)) {
                return false;
            }
            VpnRemainTimeViewModel.State state = (VpnRemainTimeViewModel.State) other;
            if (timeLeft != state.timeLeft) {
                return false;
            }
            if (adState != state.adState) {
                return false;
            }
            return isCanceled == state.isCanceled;
        }

        @Override
        public final int hashCode() {
            long timeLeft = this.timeLeft;
            // The long timeLeft is folded to an int by xoring its high and low halves, then mixed
            // in with a multiplier of 31; for timeLeft 60 the folded value is 60.
            int result = (i_2.b(adState) + (int) (timeLeft ^ timeLeft >>> 32) * 31) * 31;
            int canceled = isCanceled ? 1 : 0;
            // Adds 1 when isCanceled is true and 0 otherwise.
            return result + (canceled != 0 ? 1 : canceled);
        }
    }
}
