/*
 * Opens named, app-private SharedPreferences for the stores in this package. Plain files come
 * straight from the Context. Encrypted files use EncryptedSharedPreferences on API 23 and above,
 * with key names encrypted by AES256-SIV and values by AES256-GCM under a master key that is
 * created once and then reused. Otherwise a plain file of the same name is returned.
 */
package app.prefs.observe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.log.Logger;

import java.security.KeyStoreException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class PrefsProvider {

    public final Context context;

    public PrefsProvider(Context context) {
        super();
        this.context = context;
    }

    public final SharedPreferences getEncryptedPrefs(String prefsName) {
        // Below API 23 the encrypted branch is skipped and the method falls through to a plain
        // file.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return EncryptedSharedPreferences.create(prefsName, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (KeyStoreException e) {
                // A keystore failure is only logged, and execution falls through to return a plain
                // file under the same name.
                Logger.w(e);
            } catch (java.security.GeneralSecurityException | java.io.IOException e) {
                // Other security or I/O failures propagate unchecked, so the store constructor
                // that asked for the file fails.
                throw new RuntimeException(e);
            }
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPlainPrefs(String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
