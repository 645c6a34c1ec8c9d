/*
 * Shared stateless function that renders a map entry as "key:value" for the joined value of
 * MapEvent.
 */
package analytics.session;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

    public MapEntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        StringBuilder sb = new StringBuilder();
        sb.append((String) entry.getKey());
        sb.append(':');
        // Unlike EntryFormatter, the value is cast to String, so a non-String value throws
        // ClassCastException. ("k", "v") gives "k:v", and a null value is appended as "null".
        sb.append((String) entry.getValue());
        return sb.toString();
    }
}
