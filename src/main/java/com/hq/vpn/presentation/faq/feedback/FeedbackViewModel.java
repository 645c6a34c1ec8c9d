/*
 * Holds the feedback form's state and its one-off events. State is an immutable snapshot kept in a
 * MutableStateFlow and exposed read-only as mutableState. It is replaced through copy$default or
 * the withLoading and withSuccess helpers. Events such as Submitted and Close go out on a shared
 * flow with no replay or buffer. isValidSubmission decides whether an email and message pair is
 * acceptable, getCanSend reports the stored isReady flag, and the request use case is held in
 * repository.
 */
package com.hq.vpn.presentation.faq.feedback;

import android.util.Patterns;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.mvi.BaseViewModel;

import app.zendesk.CreateRequestZenDeskUseCase;

import app.navigation.ServiceUtils;

public final class FeedbackViewModel extends BaseViewModel {
    public final CreateRequestZenDeskUseCase repository;
    public final SharedFlow events;
    /**
     * No replay and no buffer: emit suspends until each current subscriber has taken the event,
     * and with no subscriber the event is dropped.
     */
    public final MutableSharedFlow mutableEvents;
    public final StateFlow mutableState;
    /**
     * Untyped writable state; getTypedState casts it to MutableStateFlow<State> for callers that
     * update it.
     */
    public final MutableStateFlow state;

    public static abstract class Event {

        public static final class Submitted extends Event {
            public static final Submitted INSTANCE = new Submitted();
        }

        /** Asks the screen to close; FeedbackStateCollector navigates up on it. */
        public static final class Close extends Event {
            public static final Close INSTANCE = new Close();
        }
    }

    /**
     * isReady is stored, not computed; it changes only when a new State is built with a different
     * value.
     */
    public static final class State {
        public final boolean loading;
        public final String email;
        public final String message;
        public final boolean isSuccess;
        public final boolean isReady;

        /**
         * Delegates to the masked constructor with mask 31, giving loading false, an empty email
         * and message, and both flags false.
         */
        public State() {
            this(false, null, null, false, false, 31, null);
        }

        // Default-value constructor: always starts from an empty, idle state
        public State(boolean loading, String email, String message, boolean isSuccess, boolean isReady, int i, DefaultConstructorMarker marker) {
            this(false, "", "", false, false);
        }

        public State(boolean loading, String email, String message, boolean isSuccess, boolean isReady) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(message, "message");
            this.loading = loading;
            this.email = email;
            this.message = message;
            this.isSuccess = isSuccess;
            this.isReady = isReady;
        }

        /**
         * Each mask bit keeps the old field instead of the argument: 1 loading, 2 email, 4
         * message, 8 isSuccess, 16 isReady. After masking, email and message must be non-null or
         * checkNotNullParameter throws, so a null argument is allowed only when its bit is set.
         */
        public static State copy$default(State state, boolean loading, String email, String message, boolean isSuccess, boolean isReady, int i) {
            boolean newLoading = (i & 1) != 0 ? state.loading : loading;
            String newEmail = (i & 2) != 0 ? state.email : email;
            String newMessage = (i & 4) != 0 ? state.message : message;
            boolean newIsSuccess = (i & 8) != 0 ? state.isSuccess : isSuccess;
            boolean newIsReady = (i & 16) != 0 ? state.isReady : isReady;
            Objects.requireNonNull(state);
            Intrinsics.checkNotNullParameter(newEmail, "email");
            Intrinsics.checkNotNullParameter(newMessage, "message");
            return new State(newLoading, newEmail, newMessage, newIsSuccess, newIsReady);
        }

        /** The names the screen's Kotlin collectors and handlers read. */
        public final boolean isLoading() {
            return this.loading;
        }

        /** The send button is enabled while the form is valid. */
        public final boolean getCanSend() {
            return this.isReady;
        }

        public final State withLoading(boolean loading) {
            // Mask 30 keeps email, message, isSuccess and isReady, so only loading changes; the
            // null arguments are never read.
            return copy$default(this, loading, null, null, false, false, 30);
        }

        public final State withSuccess(boolean isSuccess) {
            // Mask 23 keeps loading, email, message and isReady, so only isSuccess changes.
            return copy$default(this, false, null, null, isSuccess, false, 23);
        }

        /**
         * All five fields must match; because StateFlow skips a value equal to its current one,
         * setting an unchanged state emits nothing.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return this.loading == state.loading && Intrinsics.areEqual(this.email, state.email) && Intrinsics.areEqual(this.message, state.message) && this.isSuccess == state.isSuccess && this.isReady == state.isReady;
        }

        /**
         * Mixes the fields in declaration order with multiplier 31, starting from loading as 0 or
         * 1 and folding in email and message through ServiceUtils.combineHash.
         */
        public final int hashCode() {
            int result = (this.loading ? 1 : 0) * 31;
            result = ServiceUtils.combineHash(this.email, result, 31);
            result = ServiceUtils.combineHash(this.message, result, 31);
            result = (result + (this.isSuccess ? 1 : 0)) * 31;
            return result + (this.isReady ? 1 : 0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("State(loading=");
            sb.append(this.loading).append(", email=").append(this.email).append(", message=").append(this.message).append(", isSuccess=").append(this.isSuccess).append(", isReady=");
            return sb.append(this.isReady).append(')').toString();
        }
    }

    public FeedbackViewModel(CreateRequestZenDeskUseCase createRequestZenDeskUseCase) {
        this.repository = createRequestZenDeskUseCase;
        this.mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = FlowKt.asSharedFlow(this.mutableEvents);
        // Starts from the empty, idle state built by the masked constructor.
        this.state = (MutableStateFlow) StateFlowKt.MutableStateFlow(new State(false, null, null, false, false, 31, null));
        this.mutableState = FlowKt.asStateFlow(this.state);
    }

    /** The state flow typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<State> getTypedState() {
        return (MutableStateFlow<State>) this.state;
    }

    /**
     * Current snapshot read through the read-only view; it reflects the latest value set on state.
     */
    public final State getCurrentState() {
        return (State) this.mutableState.getValue();
    }

    public final boolean isValidSubmission(String email, String message) {
        return !StringsKt.isBlank(message) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
