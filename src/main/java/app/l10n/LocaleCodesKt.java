/*
 * Turns a Locale into the code used for the saved preference and for strings file names, rewriting
 * any code found in a small alias table.
 */
package app.l10n;

import kotlin.Pair;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleCodesKt {
    public static final Map<String, String> localeAliases = kotlin.collections.MapsKt.mapOf(new Pair<>("in_ID", "id_ID"));

    /**
     * For example, a Locale whose toString() is "in_ID" yields "id_ID", while "fr_FR" is not in
     * the table and comes back unchanged.
     */
    public static final String toLocaleCode(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        String newKey = localeAliases.get(locale.toString());
        if (newKey == null) {
            newKey = locale.toString();
            Intrinsics.checkNotNullExpressionValue(newKey, "toString()");
        }
        return newKey;
    }
}
