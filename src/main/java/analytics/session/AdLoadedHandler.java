/*
 * Turns an ads-loaded event into one log event with the fixed key "ADS LOADED null" and value "1".
 * No field of the event is read.
 */
package analytics.session;

public final class AdLoadedHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.AdsLoadedEvent loadedEvent = (v4.AdsLoadedEvent) event;
        return kotlin.collections.CollectionsKt.listOf(new LogEvent("ADS LOADED null", "1"));
    }
}
