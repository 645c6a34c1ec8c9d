/*
 * Shared stateless function that renders a map entry as "key:value"; FlaggedEvent passes it to
 * joinToString.
 */
package analytics.session;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EntryFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry it = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The key is cast to String, so it must be one. The value goes through string
        // concatenation, so ("a", 3) gives "a:3" and a null value gives "a:null".
        return ((String) it.getKey()) + ':' + it.getValue();
    }
}
