/*
 * Appends a prefix and a char to a builder, then returns the builder's full text.
 */
package app.jalrinia;

public final class StringBuilderHelper {
    public static String appendChar(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix).append(suffix);
        return builder.toString();
    }
}
