/*
 * Event tagged "[F]", keyed by a flag id, whose entries are always an empty map.
 */
package analytics.session;

import java.util.Map;

public final class FlaggedEvent extends AnalyticsEvent {
    public final Map<String, Object> entries;

    public FlaggedEvent(String flagId) {
        // An empty set is joined, so the formatter never runs and the value is just the empty
        // prefix followed by the empty postfix.
        super(flagId, kotlin.collections.CollectionsKt.joinToString(kotlin.collections.SetsKt.emptySet(), ";", "", "", -1, "...",
                EntryFormatter.INSTANCE));
        this.entries = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final String tag() {
        return "[F]";
    }
}
