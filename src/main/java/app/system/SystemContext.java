package app.system;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds only the Context it was built with and no other state.
 */
public final class SystemContext {
    public final Context context;

    public SystemContext(Context context) {
        this.context = context;
    }

    /**
     * Suspends while one ping of host runs on the IO dispatcher; resumes with its time in
     * milliseconds, or -1 (see PingServerTask).
     */
    public final Object ping(String host, Continuation<? super Long> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new PingServerTask(host, null), continuation);
    }
}
