/*
 * Hands out three credentials (access token, refresh token and key) from the plain "prefs" file,
 * which is read first on every call. When a key is absent there, the getter reads the same key
 * from the encrypted file, copies any value it finds into the plain file and returns it. All
 * writes go to the plain file only, so after the first successful fallback later reads never touch
 * the encrypted file for that key.
 */
package app.prefs.observe;

import android.content.SharedPreferences;

public final class AuthStore {

    public final SharedPreferences prefs;

    public final SharedPreferences fallbackPrefs;

    public AuthStore(PrefsProvider configFactory) {
        super();
        // Both files are opened once here through PrefsProvider and shared by every getter and
        // saver below.
        this.prefs = configFactory.getPlainPrefs("prefs");
        this.fallbackPrefs = configFactory.getEncryptedPrefs("hq_vpn_a_prefs");
    }

    public String getAccessToken() {
        String value = prefs.getString("access_token", null);
        if (value == null) {
            String fallback;
            // Any Throwable from the encrypted read is swallowed and treated as absent, so a
            // failing encrypted file makes the getter return null instead of throwing.
            try {
                fallback = fallbackPrefs.getString("access_token", null);
            } catch (Throwable e) {
                fallback = null;
            }
            value = fallback;
            if (fallback == null) {
                return null;
            }
            // Copying the fallback into the plain file means the next call returns it from the
            // first lookup.
            saveAccessToken(fallback);
        }
        return value;
    }

    public String getKey() {
        String value = prefs.getString("key", null);
        if (value == null) {
            String fallback;
            try {
                fallback = fallbackPrefs.getString("key", null);
            } catch (Throwable e) {
                fallback = null;
            }
            value = fallback;
            if (fallback == null) {
                return null;
            }
            // Same migration as in getAccessToken, for "key".
            saveKey(fallback);
        }
        return value;
    }

    public String getRefreshToken() {
        String value = prefs.getString("refresh_token", null);
        if (value == null) {
            String fallback;
            try {
                fallback = fallbackPrefs.getString("refresh_token", null);
            } catch (Throwable e) {
                fallback = null;
            }
            value = fallback;
            if (fallback == null) {
                return null;
            }
            // Same migration, for "refresh_token".
            saveRefreshToken(fallback);
        }
        return value;
    }

    public void saveAccessToken(String value) {
        // apply() persists asynchronously, but the in-memory value is visible to the next
        // getString at once; a null value removes the key.
        prefs.edit().putString("access_token", value).apply();
    }

    public void saveKey(String value) {
        prefs.edit().putString("key", value).apply();
    }

    public void saveRefreshToken(String value) {
        prefs.edit().putString("refresh_token", value).apply();
    }
}
