package analytics.session;

import kotlin.jvm.internal.Intrinsics;

public final class ResultEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.EventResult result = ((v4.ResultEvent) event).result;
        // Skipped results, and result types matched by none of these branches, reach the final
        // return.
        if (result instanceof v4.EventResult.Skipped) {
            // skipped results produce no events
        } else if (result instanceof v4.EventResult.Flagged) {
            v4.EventResult.Flagged flagged = (v4.EventResult.Flagged) result;
            // A flagged result yields two events under the same key: the flag event and a map
            // event that pairs the key with an empty string.
            return kotlin.collections.CollectionsKt.listOf(
                    new AnalyticsEvent[]{
                            new FlaggedEvent(flagged.key),
                            new MapEvent(flagged.key, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(flagged.key, "")))
                    }
            );
        } else if (result instanceof v4.EventResult.Assigned) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        } else if (result instanceof v4.EventResult.Removed) {
            throw null;
        } else if (result instanceof v4.EventResult.Updated) {
            Intrinsics.checkNotNullParameter(null, "key");
            throw null;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
