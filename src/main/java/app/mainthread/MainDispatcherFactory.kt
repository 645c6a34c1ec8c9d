/*
 * Creates the main-thread dispatcher once, on first use of the object, by wrapping a main-looper
 * handler in HandlerDispatcher. createMainHandler picks how that handler is built from the API
 * level. If any step throws, mainDispatcher is left null instead of the error propagating.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatcherFactory{
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Callers must handle null here, because runCatching catches any throwable from building the
     * handler or the dispatcher.
     */
    val mainDispatcher: MainDispatcher? = kotlin.runCatching {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper()), null, false)
    }.getOrNull()

    // Builds an asynchronous handler through reflection, falling back to a plain one.
    @Suppress("WARNINGS", "vulnerable_api")
    fun createMainHandler(looper: Looper): Handler {
        // Handler.createAsync exists only from API 28, so older levels use the constructor that
        // takes an async flag.
        return if (Build.VERSION.SDK_INT < 28) {
            try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // The handler from this fallback is not asynchronous.
                Handler(looper)
            }
        } else {
            Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
                .invoke(null, looper) as Handler
        }
    }
}
