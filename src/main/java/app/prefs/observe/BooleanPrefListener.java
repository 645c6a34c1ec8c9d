/*
 * Pushes the current boolean of one watched preference key into a ValueChannel whenever that key
 * changes on a SharedPreferences it has been registered with; changes to any other key are
 * ignored.
 */
package app.prefs.observe;

import channels.ValueChannel;

import android.content.SharedPreferences;

import runtime.Intrinsics;

public final class BooleanPrefListener implements
    SharedPreferences.OnSharedPreferenceChangeListener {

    public final ValueChannel callback;

    public final String key;

    public final boolean defaultValue;

    public BooleanPrefListener(String key, boolean defaultValue, ValueChannel callback) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (Intrinsics.areEqual(key, str)) {
            // The value is re-read rather than taken from the event, so a removed key sends
            // defaultValue.
            callback.offer(sharedPreferences.getBoolean(key, defaultValue));
        }
    }
}
