/*
 * Event tagged "[Y]" that keeps a string map and stores all of its entries, joined into one
 * string, as its value.
 */
package analytics.session;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapEvent extends AnalyticsEvent {
    public final Map<String, String> entries;

    public MapEvent(String key, Map<String, String> entries) {
        super(
                key,
                kotlin.collections.CollectionsKt.joinToString(entries.entrySet(), ";", "", "", -1, "...", MapEntryFormatter.INSTANCE)
                );
        Intrinsics.checkNotNullParameter(key, "key");
        // The given map reference is stored as is.
        this.entries = entries;
    }

    @Override
    public final String tag() {
        return "[Y]";
    }
}
