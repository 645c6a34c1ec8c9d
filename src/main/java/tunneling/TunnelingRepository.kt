/*
 * Stores the split tunnelling choices in the SharedPreferences held by VpnPrefs and exposes them
 * as cold flows. Each collection sends the current value, registers a change listener that
 * forwards only its own key, and unregisters it when the collector cancels. The setters write with
 * apply, so any flow being collected then sends the new value.
 */
package tunneling

import android.content.SharedPreferences
import app.prefs.observe.VpnPrefs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Split tunnelling settings, kept in the plain VPN prefs: the packages the user picked and whether
 * the custom (per-app) mode is on. Each flow gives the stored value first, then every change.
 */
class TunnelingRepository(vpnPrefs: VpnPrefs) {

    private val prefs: SharedPreferences = vpnPrefs.prefs

    fun selectedPackages(): Flow<Set<String>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == KEY_APPS) trySend(preferences.getStringSet(KEY_APPS, null).orEmpty().toSet())
        }
        // A missing key reads as an empty set; toSet copies the preferences' set so collectors
        // never hold it.
        send(prefs.getStringSet(KEY_APPS, null).orEmpty().toSet())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun setSelectedTunnelingApps(packages: List<String>) {
        // Duplicate package names collapse into one entry of the stored set.
        prefs.edit().putStringSet(KEY_APPS, packages.toSet()).apply()
    }

    fun observeMode(): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == KEY_MODE) trySend(preferences.getBoolean(KEY_MODE, false))
        }
        // A missing key reads as false, so custom mode starts off.
        send(prefs.getBoolean(KEY_MODE, false))
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun setExceptionBasedTunneling(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_MODE, enabled).apply()
    }

    private companion object {
        /**
         * Both keys live in the same prefs file, so each listener filters on its own key.
         */
        const val KEY_APPS = "split_tunneling_apps"
        const val KEY_MODE = "split_tunneling_enabled"
    }
}
