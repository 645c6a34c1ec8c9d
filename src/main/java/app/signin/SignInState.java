/*
 * Immutable sign-in screen state holding a loading flag, the entered email and password, and a map
 * of errors, with the last three non-null. Changes are made by copying through copy$default, whose
 * mask picks which fields keep their current value. Equality and hashing cover all four fields.
 */
package app.signin;

import kotlin.jvm.internal.DefaultConstructorMarker;


import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignInState {
    public final Map<String, String> errors;
    public final String password;
    public final String email;
    public final boolean loading;

    /**
     * Bit 1 keeps loading, bit 2 email, bit 4 password and bit 8 errors; a clear bit takes the
     * passed value. For example, mask 14 with z=true keeps the text and errors and sets loading to
     * true.
     */
    public static SignInState copy$default(SignInState state, boolean z, String str, String str2, Map<String, String> map, int i) {
        if ((i & 1) != 0) {
            z = state.loading;
        }
        if ((i & 2) != 0) {
            str = state.email;
        }
        if ((i & 4) != 0) {
            str2 = state.password;
        }
        if ((i & 8) != 0) {
            map = state.errors;
        }
        Objects.requireNonNull(state);
        // A clear bit with a null argument is rejected here, so callers must pass every field they
        // do not keep.
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(map, "errors");
        return new SignInState(z, str, str2, map);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SignInState)) {
                return false;
            }
            SignInState state = (SignInState) obj;
            if (this.loading != state.loading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, state.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, state.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errors, state.errors)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        boolean z = this.loading;
        if (z) {
            z = true;
        }
        // Combines as ((loading*31 + email)*31 + password)*31 + errors; the empty default state
        // hashes to 0, and the same state with loading true hashes to 29791 (31 cubed).
        return this.errors.hashCode() + (this.password.hashCode() + (this.email.hashCode() + (z ? 1 : 0) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(loading=");
        sb.append(this.loading);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(')');
        return sb.toString();
    }

    public SignInState() {
        // These nulls never reach the checking constructor, because the marker constructor below
        // discards them.
        this(false, null, null, null, 15, null);
    }

    public SignInState(boolean z, String str, String str2, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(map, "errors");
        this.loading = z;
        this.email = str;
        this.password = str2;
        this.errors = map;
    }

    // Default-arguments constructor: all values are replaced by their defaults.
    public SignInState(boolean z, String str, String str2, Map map, int i, DefaultConstructorMarker marker) {
        this(false, "", "", MapsKt.emptyMap());
    }
}
