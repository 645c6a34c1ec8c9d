/*
 * Immutable value holding the recovery screen's state: a loading flag, a nullable success result,
 * and the email and error texts, which cannot be null. It is never modified in place. copyState
 * builds a new instance from an old one, with a bit mask choosing which fields to carry over,
 * which is how reducers such as LoadingStateReducer change a single field. equals, hashCode and
 * toString cover all four fields, so two states with equal fields count as the same.
 */
package app.recovery;

import android.support.v4.media.StringBuilders;

import androidx.appcompat.widget.ConstructorMarker;

import app.jalrinia.StringBuilderHelper;

import runtime.Intrinsics;

public final class RecoveryState {
    public final boolean loading;
    public final Boolean isSuccessful;
    public final String email;
    public final String error;

    public RecoveryState() {
        // The defaults are loading false, isSuccessful null, and an empty email and error.
        this(false, null, null, null, 15, null);
    }

    public RecoveryState(
            boolean loading,
            Boolean isSuccessful,
            String email,
            String error,
            int mask,
            ConstructorMarker marker) {

        this(false, null, "", "");
    }

    public RecoveryState(boolean loading, Boolean isSuccessful, String email, String error) {
        // Only email and error are checked; isSuccessful may be null.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(error, "error");

        this.loading = loading;
        this.isSuccessful = isSuccessful;
        this.email = email;
        this.error = error;
    }

    // Each bit set in mask takes the matching value from state instead of the argument.
    public static RecoveryState copyState(RecoveryState state, boolean loading, Boolean isSuccessful, String email, String error, int mask) {
        if ((mask & 1) != 0) {
            loading = state.loading;
        }
        if ((mask & 2) != 0) {
            isSuccessful = state.isSuccessful;
        }
        if ((mask & 4) != 0) {
            email = state.email;
        }
        if ((mask & 8) != 0) {
            error = state.error;
        }
        // The checks run after the mask is applied, so a null email or error argument passes
        // whenever its bit (4 or 8) takes the value from state.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(error, "error");
        return new RecoveryState(loading, isSuccessful, email, error);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryState)) {
            return false;
        }
        RecoveryState recoveryState = (RecoveryState) obj;
        return this.loading == recoveryState.loading && Intrinsics.areEqual(this.isSuccessful, recoveryState.isSuccessful) && Intrinsics.areEqual(this.email, recoveryState.email) && Intrinsics.areEqual(this.error, recoveryState.error);
    }

    public final int hashCode() {
        boolean loading = this.loading;
        // Maps the flag to 1 or 0; the second test cannot change the value.
        int loadingHash = loading ? 1 : 0;
        if (loadingHash != 0) {
            loadingHash = 1;
        }
        int result = loadingHash * 31;
        Boolean isSuccessful = this.isSuccessful;
        // Computes ((loadingHash*31 + hash(isSuccessful))*31 + hash(email))*31 + hash(error), with
        // a null isSuccessful counting as 0.
        return this.error.hashCode() + ((this.email.hashCode() + ((result + (isSuccessful == null ? 0 : isSuccessful.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.of("State(loading=");
        builder.append(this.loading);
        builder.append(", isSuccessful=");
        builder.append(this.isSuccessful);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", error=");
        return StringBuilderHelper.appendChar(builder, this.error, ')');
    }
}
