package analytics.session;

import yh.g0_2;

/**
 * A key/value pair plus a subclass tag; both fields are final.
 */
public abstract class AnalyticsEvent {
    public final String key;
    public final String value;

    public abstract String tag();

    public AnalyticsEvent(String key, String value) {
        g0_2.i(key, "key");
        g0_2.i(value, "value");
        this.key = key;
        this.value = value;
    }
}
