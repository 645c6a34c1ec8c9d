/*
 * Maps app language codes to help-center locale codes; most map to themselves, while "en" and "sw"
 * both become "en-us", and unlisted codes give null.
 */
package app.network;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Pair;

public final class LocaleCodes {
    public static final Map<String, String> localeMap = MapsKt.mapOf(new Pair("ar", "ar"), new Pair("en", "en-us"), new Pair("fr", "fr"), new Pair("de", "de"), new Pair("id", "id"), new Pair("it", "it"), new Pair("ms", "ms"), new Pair("pt", "pt"), new Pair("ru", "ru"), new Pair("es", "es"), new Pair("th", "th"), new Pair("vi", "vi"), new Pair("fil", "fil"), new Pair("sw", "en-us"));
}
