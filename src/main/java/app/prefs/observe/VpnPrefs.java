/*
 * Opens the plain private "vpn_prefs" file once at construction and exposes it as a field.
 */
package app.prefs.observe;

import android.content.SharedPreferences;

public final class VpnPrefs {

    public final SharedPreferences prefs;

    public VpnPrefs(PrefsProvider configFactory) {
        super();
        this.prefs = configFactory.getPlainPrefs("vpn_prefs");
    }
}
