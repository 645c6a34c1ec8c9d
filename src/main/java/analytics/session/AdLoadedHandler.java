package analytics.session;

public final class AdLoadedHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, ih.d_2 continuation) {
        v4.AdsLoadedEvent loadedEvent = (v4.AdsLoadedEvent) event;
        // The cast throws ClassCastException if another event type reaches this handler.
        return e4.i_2.p(new LogEvent("ADS LOADED null", "1"));
    }
}
