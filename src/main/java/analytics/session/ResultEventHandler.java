/*
 * Maps a result event to analytics events by the concrete type of its result. Flagged yields a
 * FlaggedEvent followed by a MapEvent. Assigned and Updated each yield one MapEvent with the key
 * mapped to the value. Removed yields one MapEvent with the key mapped to an empty string.
 * Skipped, or any other type, yields an empty list.
 */
package analytics.session;

public final class ResultEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        // A null result matches no branch and falls through to the empty list.
        v4.EventResult result = ((v4.ResultEvent) event).result;
        if (result instanceof v4.EventResult.Skipped) {
            // skipped results produce no events
        } else if (result instanceof v4.EventResult.Flagged) {
            v4.EventResult.Flagged flagged = (v4.EventResult.Flagged) result;
            // The flag is reported twice: first the FlaggedEvent, then a MapEvent whose value for
            // key "f" is "f:".
            return kotlin.collections.CollectionsKt.listOf(
                    new AnalyticsEvent[]{
                            new FlaggedEvent(flagged.key),
                            new MapEvent(flagged.key, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(flagged.key, "")))
                    }
            );
        } else if (result instanceof v4.EventResult.Assigned) {
            v4.EventResult.Assigned assigned = (v4.EventResult.Assigned) result;
            // Assigned with key "k" and value "v" gives one MapEvent keyed "k" with the value
            // "k:v".
            return kotlin.collections.CollectionsKt.listOf(new MapEvent(assigned.key, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(assigned.key, assigned.value))));
        } else if (result instanceof v4.EventResult.Removed) {
            v4.EventResult.Removed removed = (v4.EventResult.Removed) result;
            // A removal carries no value, so the key maps to an empty string.
            return kotlin.collections.CollectionsKt.listOf(new MapEvent(removed.key, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(removed.key, ""))));
        } else if (result instanceof v4.EventResult.Updated) {
            v4.EventResult.Updated updated = (v4.EventResult.Updated) result;
            return kotlin.collections.CollectionsKt.listOf(new MapEvent(updated.key, kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(updated.key, updated.value))));
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
