/*
 * Joins five strings in order; a null argument appears as the text null.
 */
package app.navigation;

public final class StringUtils {
    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }
}
