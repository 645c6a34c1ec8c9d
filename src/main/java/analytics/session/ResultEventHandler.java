package analytics.session;

import yh.g0_2;

public final class ResultEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, ih.d_2 continuation) {
        v4.EventResult result = ((v4.ResultEvent) event).result;
        // Skipped results, and result types matched by none of these branches, reach the final
        // return.
        if (result instanceof v4.EventResult.Skipped) {
            // skipped results produce no events
        } else if (result instanceof v4.EventResult.Flagged) {
            v4.EventResult.Flagged flagged = (v4.EventResult.Flagged) result;
            // A flagged result yields two events under the same key: the flag event and a map
            // event that pairs the key with an empty string.
            return e4.i_2.q(
                    new AnalyticsEvent[]{
                            new FlaggedEvent(flagged.key),
                            new MapEvent(flagged.key, ca.a_2.e(new dh.g_2<>(flagged.key, "")))
                    }
            );
        } else if (result instanceof v4.EventResult.Assigned) {
            g0_2.i(null, "key");
            throw null;
        } else if (result instanceof v4.EventResult.Removed) {
            throw null;
        } else if (result instanceof v4.EventResult.Updated) {
            g0_2.i(null, "key");
            throw null;
        }
        return eh.o_2.a;
    }
}
