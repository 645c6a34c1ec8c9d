/*
 * Immutable screen state with loading and error flags, plus value-style equality, hashing and text
 * form.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ViewState {

    public final boolean loading;
    public final boolean hasError;

    /**
     * Default is neither loading nor in error.
     */
    public ViewState() {
        this(false, false);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("State(loading=");
        builder.append(loading);
        builder.append(", hasError=");
        builder.append(hasError);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        final ViewState otherState = (ViewState) other;
        if (loading != otherState.loading) {
            return false;
        }
        if (hasError != otherState.hasError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as loading*31 + hasError, giving 0, 1, 31 or 32 for the four cases;
        // for example, loading true with no error gives 31.
        int result = loading ? 1 : 0;
        result = result * 31;
        final int errorFlag = hasError ? 1 : 0;
        return result + errorFlag;
    }

    /**
     * This overload ignores its arguments and always produces a state with both flags false.
     */
    public ViewState(final boolean loading, final boolean hasError, final int defaultMask, final DefaultConstructorMarker defaultMarker) {
        this.loading = false;
        this.hasError = false;
    }

    public ViewState(final boolean loading, final boolean hasError) {
        super();
        this.loading = loading;
        this.hasError = hasError;
    }
}
