/*
 * Holds the dialog's state. On creation it reads the requirements value from the saved-state
 * handle, wraps it in UiState and exposes it as a read-only state flow backed by a mutable one. A
 * missing value makes construction fail at once.
 */
package com.hq.vpn.presentation.settings.requirements;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.hq.vpn.model.SystemRequirements;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.BaseViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SystemRequirementsViewModel extends BaseViewModel {
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public static final class UiState {
        public final SystemRequirements systemRequirements;

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("State(systemRequirements=");
            builder.append(this.systemRequirements);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UiState)) {
                return false;
            }
            // Requirements are compared by reference (==), so two states are equal only when they
            // hold the same object; a state flow skips a new value equal to its current one.
            return this.systemRequirements == ((UiState) other).systemRequirements;
        }

        @Override
        public final int hashCode() {
            // The view model never builds a state with null requirements, since its constructor
            // throws first.
            return this.systemRequirements.hashCode();
        }

        public UiState(SystemRequirements systemRequirements) {
            this.systemRequirements = systemRequirements;
        }
    }

    public SystemRequirementsViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        // The value stored under requirements is cast to SystemRequirements below, so a value of
        // another type throws ClassCastException.
        Object obj = savedStateHandle.get("requirements");
        if (obj == null) {
            String str = "Required value was null.".toString();
            throw new IllegalStateException(str);
        }
        SystemRequirements systemRequirements = (SystemRequirements) obj;

        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new UiState(systemRequirements));
        this.mutableState = (MutableStateFlow) flow;
        // Outside code can only read state; new values would go through mutableState, which is the
        // same underlying flow.
        this.state = FlowKt.asStateFlow(flow);
    }
}
