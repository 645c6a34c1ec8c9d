package com.hq.vpn.presentation.settings.requirements;

import androidx.lifecycle.SavedStateHandle;

import bi.d0_2;
import bi.v_2;
import bi.x_2;

import com.hq.vpn.model.SystemRequirements;

import intrinsics.Intrinsics;

import app.mvi.BaseViewModel;

import w3.b_2;

/**
 * Builds its UiState from the "requirements" entry of the saved state handle.
 */
public final class SystemRequirementsViewModel extends BaseViewModel {
    public final d0_2 mutableState;
    public final x_2 state;

    public static final class UiState {
        public final SystemRequirements systemRequirements;

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.b_2.a("State(systemRequirements=");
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
            return this.systemRequirements == ((UiState) other).systemRequirements;
        }

        @Override
        public final int hashCode() {
            return this.systemRequirements.hashCode();
        }

        public UiState(SystemRequirements systemRequirements) {
            this.systemRequirements = systemRequirements;
        }
    }

    public SystemRequirementsViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        // The "requirements" key must be present. A missing or null value throws
        // IllegalStateException during construction.
        Object obj = savedStateHandle.a("requirements");
        if (obj == null) {
            String str = "Required value was null.".toString();
            throw new IllegalStateException(str);
        }
        // Throws ClassCastException if the stored value is not a SystemRequirements.
        SystemRequirements systemRequirements = (SystemRequirements) obj;

        v_2 flow = b_2.c(new UiState(systemRequirements));
        this.mutableState = (d0_2) flow;
        // state and mutableState both refer to the same underlying flow.
        this.state = new x_2<>(flow);
    }
}
