/*
 * Streams an Int preference into a producer channel: IntPrefFlow sends the stored value, or
 * defaultValue if none is stored, then keeps IntPrefListener registered until the channel closes.
 */
package app.prefs.observe

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Int>.IntPrefFlow(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Int
)
{
    val listener = IntPrefListener(key, defaultValue, this)

    // emit the current stored value, or the default if none is stored
    val initialValue = preferences.getInt(key, defaultValue)
    send(initialValue)

    // register listener for subsequent changes
    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private class IntPrefListener(
        private val key: String,
        private val defaultValue: Int,
        private val callback: ProducerScope<Int>
):
        SharedPreferences.OnSharedPreferenceChangeListener
{
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s: String?)
    {
        // Changes to other keys are ignored, and a null s never matches because key is non-null.
        if (key != s) return

        val value = preferences.getInt(key, defaultValue)
        // trySend is used because this callback cannot suspend, so it does not wait for buffer
        // space.
        callback.trySend(value)
    }
}
