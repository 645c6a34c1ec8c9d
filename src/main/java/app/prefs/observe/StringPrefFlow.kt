/*
 * Streams a nullable String preference into a producer channel: StringPrefFlow emits the stored
 * string, or defaultValue, which may itself be null, then relays later changes to the same key
 * through StringPrefListener until the channel closes.
 */
package app.prefs.observe

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String?>.StringPrefFlow(
        preferences: SharedPreferences,
        key: String,
        defaultValue: String?
)
{
    val listener = StringPrefListener(key, defaultValue, this)

    // emit the current stored value, or the default if none is stored
    val initialValue = preferences.getString(key, defaultValue)
    send(initialValue)

    // register listener for subsequent changes
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // The registration is undone inside awaitClose, so cancelling the collector also detaches the
    // listener.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private class StringPrefListener(
        private val key: String,
        private val defaultValue: String?,
        private val callback: ProducerScope<String?>
):
        SharedPreferences.OnSharedPreferenceChangeListener
{
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s: String?)
    {
        if (key != s) return

        // A key removed from storage reads back as defaultValue here.
        val value = preferences.getString(key, defaultValue)
        callback.trySend(value)
    }
}
