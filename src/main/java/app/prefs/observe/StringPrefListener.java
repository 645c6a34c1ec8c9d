/*
 * Pushes the current string of one watched preference key into a ValueChannel whenever that key
 * changes on a registered SharedPreferences; other keys are ignored.
 */
package app.prefs.observe;

import channels.ValueChannel;

import android.content.SharedPreferences;

import runtime.Intrinsics;

public final class StringPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ValueChannel callback;

    public final String key;

    public final String defaultValue;

    public StringPrefListener(String key, String defaultValue, ValueChannel callback) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(str, key)) {
            // Re-reads the value, so a removed key yields defaultValue, which may itself be null.
            callback.offer(sharedPreferences.getString(key, defaultValue));
        }
    }
}
