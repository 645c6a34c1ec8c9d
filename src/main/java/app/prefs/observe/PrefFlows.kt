package app.prefs.observe

import android.content.SharedPreferences
import app.vpn.SecurityMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Cold flows over one preference: each collector gets the stored value (or the default) first,
 * then every change of that key, until it stops collecting.
 */
internal fun IntPrefFlow(delegate: SharedPreferences, key: String, defaultValue: Int): Flow<Int> =
    callbackFlow { this.IntPrefFlow(delegate, key, defaultValue) }

internal fun EnumPrefFlow(preferences: SharedPreferences, key: String, defaultValue: SecurityMode): Flow<SecurityMode> =
    callbackFlow { this.EnumPrefFlow(preferences, key, defaultValue) }
