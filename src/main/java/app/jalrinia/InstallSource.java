/*
 * Enumerates three install source kinds, with an empty nested Companion holder.
 */
package app.jalrinia;

public enum InstallSource {
    MOBILE_APP_INSTALL,

    CUSTOM,

    OTHER;

    public static final Companion Companion = new Companion();
    public static final class Companion {

    }
}
