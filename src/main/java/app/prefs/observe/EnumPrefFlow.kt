package app.prefs.observe

import android.content.SharedPreferences
import app.vpn.SecurityMode as VpnEnum
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Stored ints are VpnEnum ordinals, and -1 means absent. With three constants, only 0, 1 and 2 map
 * to one; -1, 3 or any other int gives defaultValue.
 */
internal suspend fun ProducerScope<VpnEnum>.EnumPrefFlow(
        preferences: SharedPreferences,
        key: String,
        defaultValue: VpnEnum
)
{
    val listener = EnumPrefListener(key, defaultValue, this)

    // emit the current stored value, or the default if we don't actually have one
    val initialValue = (
            preferences.getInt(key, -1)
                    .let { if (it >= 0 && it <= VpnEnum.values().size - 1) VpnEnum.values()[it] else null }
            ?: defaultValue
            )
    send(initialValue)

    // register listener for subsequent changes
    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

private class EnumPrefListener(
        private val key: String,
        private val defaultValue: VpnEnum,
        private val callback: ProducerScope<VpnEnum>
):
        SharedPreferences.OnSharedPreferenceChangeListener
{
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s: String?)
    {
        if (key != s) return

        // get the new value, or the default if storage is invalid
        val newValue = preferences.getInt(key, -1)
                .let { if (it >= 0 && it <= VpnEnum.values().size - 1) VpnEnum.values()[it] else null }
                ?: defaultValue
        // Invalid stored ints emit defaultValue here too, never an index exception.
        callback.trySend(newValue)
    }
}
