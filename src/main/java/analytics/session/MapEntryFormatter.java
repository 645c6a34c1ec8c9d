package analytics.session;

import java.util.Map;

import yh.g0_2;

public final class MapEntryFormatter extends ph.j_2 implements oh.l_2 {
    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

    public MapEntryFormatter() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        g0_2.i(entry, "it");
        StringBuilder sb = new StringBuilder();
        // Key and value are cast to String, so non-String entries throw ClassCastException. "k"
        // and "v" give "k:v", and a null value appends "null".
        sb.append((String) entry.getKey());
        sb.append(':');
        sb.append((String) entry.getValue());
        return sb.toString();
    }
}
