package analytics.session;

import java.util.List;

/**
 * Base class for handlers that turn {@link v4.TrackedEvent}
 * events into lists of AnalyticsEvent instances.
 */
public abstract class EventHandler<E extends v4.TrackedEvent> {
    /**
     * The result is Object, and the handlers in this package return their event list directly.
     */
    public abstract Object handle(
            E event,
            kotlin.coroutines.Continuation<? super List<? extends AnalyticsEvent>> continuation
    );
}
