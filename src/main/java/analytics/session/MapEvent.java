package analytics.session;

import java.util.Map;

import yh.g0_2;

public final class MapEvent extends AnalyticsEvent {
    public final Map<String, String> entries;

    public MapEvent(String key, Map<String, String> entries) {
        // The value joins the entries as key:value with ";". {a=1, b=2} gives "a:1;b:2" in the
        // map's iteration order.
        super(
                key,
                eh.m_2.L(entries.entrySet(), ";", null, null, MapEntryFormatter.INSTANCE, 30)
                );
        g0_2.i(key, "key");
        this.entries = entries;
    }

    @Override
    public final String tag() {
        return "[Y]";
    }
}
