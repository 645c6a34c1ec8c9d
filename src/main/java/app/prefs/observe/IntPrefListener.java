/*
 * Pushes the current int of one watched preference key into a ValueChannel whenever that key
 * changes on a registered SharedPreferences; other keys are ignored.
 */
package app.prefs.observe;

import channels.ValueChannel;

import android.content.SharedPreferences;

import runtime.Intrinsics;

public final class IntPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ValueChannel callback;

    public final String key;

    public final int defaultValue;

    public IntPrefListener(String key, int defaultValue, ValueChannel callback) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(key, str)) {
            // Re-reads the stored value, so a removed key yields defaultValue.
            callback.offer(sharedPreferences.getInt(key, defaultValue));
        }
    }
}
