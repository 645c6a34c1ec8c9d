/*
 * Event tagged "[G]". The key and value pass straight to the base, which rejects nulls before the
 * repeated check here.
 */
package analytics.session;

import kotlin.jvm.internal.Intrinsics;

public final class GenericEvent extends AnalyticsEvent {
    public GenericEvent(String key, String value) {
        super(key, value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final String tag() {
        return "[G]";
    }
}
