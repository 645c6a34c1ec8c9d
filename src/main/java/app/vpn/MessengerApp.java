/*
 * Enumerates messenger apps, each constant carrying a fixed package-name string that
 * getPackageName returns unchanged.
 */
package app.vpn;

public enum MessengerApp {
    Telegram("org.telegram.messenger"),
    WhatsApp("com.whatsapp"),
    Facebook("com.facebook.katana"),
    Gmail("com.google.android.gm");
    public final String packageName;
    MessengerApp(String packageName) {
        this.packageName = packageName;
    }
    public final String getPackageName() {
        return this.packageName;
    }
}
