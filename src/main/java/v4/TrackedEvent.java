package v4;

/**
 * Base of the events that analytics.AnalyticsImpl queues and hands to its handlers. The label,
 * the event's class name, goes with each produced event to the validators.
 */
public abstract class TrackedEvent {
    public String getLabel() {
        return getClass().getSimpleName();
    }
}
