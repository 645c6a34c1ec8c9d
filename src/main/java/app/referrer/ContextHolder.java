/*
 * Holds a single Android Context in an immutable final field.
 */
package app.referrer;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
