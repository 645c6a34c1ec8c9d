/*
 * Event tagged "[L]" holding a caller-given key and value; the handlers use it for per-item log
 * records such as screen names.
 */
package analytics.session;

import kotlin.jvm.internal.Intrinsics;

public final class LogEvent extends AnalyticsEvent {
    public LogEvent(String key, String value) {
        super(key, value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final String tag() {
        return "[L]";
    }
}
