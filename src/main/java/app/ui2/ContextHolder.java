/*
 * Wraps an Android Context and rejects null at construction, so the context can be passed around
 * as one value.
 */
package app.ui2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
