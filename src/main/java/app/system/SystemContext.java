package app.system;

import android.content.Context;

/**
 * Holds only the Context it was built with and no other state.
 */
public final class SystemContext {
    public final Context context;

    public SystemContext(Context context) {
        this.context = context;
    }
}
