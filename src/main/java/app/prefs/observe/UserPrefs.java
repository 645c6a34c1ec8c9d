/*
 * Opens a plain "prefs_u" file and an encrypted "hq_vpn_u_prefs" file through PrefsProvider at
 * construction and exposes both as fields.
 */
package app.prefs.observe;

import android.content.SharedPreferences;

public final class UserPrefs {

    public final SharedPreferences prefs;

    public final SharedPreferences encryptedPrefs;

    public UserPrefs(PrefsProvider configFactory) {
        super();
        this.prefs = configFactory.getPlainPrefs("prefs_u");
        this.encryptedPrefs = configFactory.getEncryptedPrefs("hq_vpn_u_prefs");
    }
}
