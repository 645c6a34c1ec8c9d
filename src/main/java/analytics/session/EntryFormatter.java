package analytics.session;

import java.util.Map;

import yh.g0_2;

public final class EntryFormatter extends ph.j_2 implements oh.l_2 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        Map.Entry it = (Map.Entry) obj;
        g0_2.i(it, "it");
        // Joins key and value with a colon. Key "a" and value 1 give "a:1". The value goes through
        // string concatenation, so null prints as "null".
        return ((String) it.getKey()) + ':' + it.getValue();
    }
}
