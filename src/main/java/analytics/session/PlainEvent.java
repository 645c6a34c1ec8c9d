/*
 * Event tagged "[H]" with a caller-given key and value, both checked non-null by the base.
 */
package analytics.session;

public final class PlainEvent extends AnalyticsEvent {
    public PlainEvent(String key, String value) {
        super(key, value);
    }

    @Override
    public final String tag() {
        return "[H]";
    }
}
