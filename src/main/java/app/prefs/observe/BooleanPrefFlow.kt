/*
 * Streams a Boolean preference into a producer channel such as the one behind callbackFlow:
 * BooleanPrefFlow sends the current value, registers BooleanPrefListener to send each later value
 * stored under the same key, and unregisters it when the channel closes.
 */
package app.prefs.observe

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.BooleanPrefFlow(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Boolean
)
{
    val listener = BooleanPrefListener(key, defaultValue, this)

    // emit the current stored value, or the default if none is stored
    val initialValue = preferences.getBoolean(key, defaultValue)
    send(initialValue)

    // register listener for subsequent changes
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // awaitClose suspends until the channel closes or collection is cancelled, so the listener
    // stays registered exactly that long.
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private class BooleanPrefListener(
        private val key: String,
        private val defaultValue: Boolean,
        private val callback: ProducerScope<Boolean>
):
        SharedPreferences.OnSharedPreferenceChangeListener
{
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s: String?)
    {
        if (key != s) return

        val value = preferences.getBoolean(key, defaultValue)
        callback.trySend(value)
    }
}
