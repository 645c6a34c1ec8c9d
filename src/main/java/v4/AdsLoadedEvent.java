package v4;

/**
 * Ads were loaded; AdLoadedHandler turns it into a log entry.
 */
public final class AdsLoadedEvent extends TrackedEvent {
}
