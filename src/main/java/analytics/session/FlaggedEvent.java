package analytics.session;

import java.util.Map;

public final class FlaggedEvent extends AnalyticsEvent {
    public final Map<String, Object> entries;

    public FlaggedEvent(String flagId) {
        // The value joins the entries with ";", and each entry is formatted as key:value.
        super(flagId, eh.m_2.L(eh.q_2.a, ";", null, null,
                EntryFormatter.INSTANCE, 30));
        this.entries = eh.p_2.a;
    }

    @Override
    public final String tag() {
        return "[F]";
    }
}
