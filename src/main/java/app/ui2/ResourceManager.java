/*
 * Holds the Context that ServerMapper uses to resolve and read string resources.
 */
package app.ui2;

import android.content.Context;

public final class ResourceManager {
    public final Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }
}
