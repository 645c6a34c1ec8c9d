/*
 * Holds the complete-buying screen's UI state and its two one-shot streams, effects and events, as
 * Kotlin flows that the fragment collects. The constructor null-checks savedStateHandle and
 * vpnController, starts the state at an all-false UiState and wraps each mutable flow in a
 * read-only view. Effect lists the screen's one-shot actions as singleton subtypes plus two alias
 * fields. UiState is a value class whose equals decides when the state flow notifies collectors.
 */
package com.hq.vpn.presentation.premium.complete;

import account.AccountRepository;

import analytics.AnalyticsLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import app.model.EmptyBooleanHolder;

import purchase.PurchaseRepository;

import app.versions.ComponentState;

import app.mvi.BaseViewModel;

import app.vpn2.VpnConnection;

public final class CompleteBuyingViewModel extends BaseViewModel {
    /**
     * The Effect subtypes carry no fields, so each one is used through its single INSTANCE and can
     * be compared by identity.
     */
    public abstract static class Effect {
        public static final class Purchase extends Effect {
            public static final Purchase INSTANCE = new Purchase();
        }

        public static final class Restore extends Effect {
            public static final Restore INSTANCE = new Restore();
        }

        public static final class Close extends Effect {
            public static final Close INSTANCE = new Close();
        }

        /** The purchase is complete: on to the home screen (NavigateHomeCollector). */
        public static final Purchase Navigation = Purchase.INSTANCE;
        /** Handled by no collector. */
        public static final Restore Copyphone = Restore.INSTANCE;
    }

    public abstract static class Event {}

    /**
     * Immutable snapshot of the screen's three flags; a new state means a new UiState, never a
     * changed one.
     */
    public static final class UiState {
        public final boolean loading;
        public final boolean alreadyHasCode;
        public final boolean isExtended;

        /**
         * Delegates to the five-argument constructor, so a UiState built either way has all three
         * flags false.
         */
        public UiState() {
            this(false, false, false, 7, null);
        }

        /**
         * Labels the output "State", e.g. the default prints State(loading=false,
         * alreadyHasCode=false, isExtended=false).
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("State(loading=");
            sb.append(this.loading);
            sb.append(", alreadyHasCode=");
            sb.append(this.alreadyHasCode);
            sb.append(", isExtended=");
            return sb.append(this.isExtended).append(')').toString();
        }

        /**
         * Each flag counts as 1 or 0 and is folded in with a factor of 31. For example,
         * loading=true, alreadyHasCode=false, isExtended=true gives ((1*31+0)*31)+1 = 962, while
         * the all-false state hashes to 0.
         */
        @Override
        public final int hashCode() {
            boolean loading = this.loading;
            int hashCode = loading ? 1 : 0;
            if (loading) {
                hashCode = 1;
            }
            int result = hashCode * 31;
            boolean alreadyHasCode = this.alreadyHasCode;
            int hashCode2 = alreadyHasCode ? 1 : 0;
            if (alreadyHasCode) {
                hashCode2 = 1;
            }
            int result2 = (result + hashCode2) * 31;
            boolean isExtended = this.isExtended;
            int hashCode3 = isExtended ? 1 : 0;
            if (isExtended) {
                hashCode3 = 1;
            }
            return result2 + hashCode3;
        }

        /**
         * Two states are equal exactly when all three flags match, which is consistent with
         * hashCode. StateFlow relies on this to ignore a new value equal to the current one, so
         * assigning an equal UiState wakes no collector.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UiState)) {
                return false;
            }
            UiState uiState = (UiState) obj;
            if (this.loading != uiState.loading) {
                return false;
            }
            if (this.alreadyHasCode != uiState.alreadyHasCode) {
                return false;
            }
            return this.isExtended == uiState.isExtended;
        }

        // Every field takes its default value whatever is passed.
        public UiState(boolean loading, boolean alreadyHasCode, boolean isExtended, int mask, DefaultConstructorMarker marker) {
            this.loading = false;
            this.alreadyHasCode = false;
            this.isExtended = false;
        }
    }

    /**
     * mutableState is the writable side; state, effects and events are the read-only views the
     * fragment collects.
     */
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableSharedFlow mutableEffects;
    public final SharedFlow effects;
    public final MutableSharedFlow mutableEvents;
    public final SharedFlow events;

    public CompleteBuyingViewModel(SavedStateHandle savedStateHandle, PurchaseRepository purchaseRepository, ComponentState componentState, AccountRepository accountRepository, AnalyticsLogger analyticsLogger, EmptyBooleanHolder emptyBooleanHolder, VpnConnection vpnController) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(vpnController, "vpnController");
        // A StateFlow always holds a value, so the fragment's state collector receives this
        // all-false UiState as soon as it starts.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new UiState(false, false, false, 7, null));
        this.mutableState = (MutableStateFlow) mutableState;
        this.state = FlowKt.asStateFlow(mutableState);
        // With replay 0 and extra buffer 0, a collector that subscribes late sees no earlier
        // effect, and an effect emitted while nobody collects is lost. While a collector is
        // present, emit suspends until the effect is taken.
        MutableSharedFlow mutableEffects = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableEffects = (MutableSharedFlow) mutableEffects;
        this.effects = FlowKt.asSharedFlow(mutableEffects);
        // Events use the same unbuffered settings as effects, with the same loss of values emitted
        // while no one collects.
        MutableSharedFlow mutableEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.mutableEvents = (MutableSharedFlow) mutableEvents;
        this.events = FlowKt.asSharedFlow(mutableEvents);
    }
}
