package app.ui2;

import android.content.Context;

import runtime.Checks;

/**
 * Holds a context, which the constructor requires to be non-null.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkParameter(context, "context");
        this.context = context;
    }
}
