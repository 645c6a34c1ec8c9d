package analytics.session;

import yh.g0_2;

/**
 * An event tagged "[L]" whose key and value pass to AnalyticsEvent unchanged.
 */
public final class LogEvent extends AnalyticsEvent {
    public LogEvent(String key, String value) {
        super(key, value);
        g0_2.i(value, "value");
    }

    @Override
    public final String tag() {
        return "[L]";
    }
}
