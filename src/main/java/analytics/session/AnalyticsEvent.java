/*
 * Base of the outgoing analytics records: an immutable pair of non-null strings plus a tag that
 * each subclass supplies.
 */
package analytics.session;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsEvent {
    public final String key;
    public final String value;

    public abstract String tag();

    public AnalyticsEvent(String key, String value) {
        // A null key or value throws here, before any field is set.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }
}
