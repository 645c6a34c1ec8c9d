/*
 * Implements CountdownTimer on the preferences held by UserPrefs, plus the telephony network
 * country code, which is null if the lookup throws. The "privacy_accepting" flag is read from
 * plain prefs first, and start() sets it true there; both Long values default to 0.
 */
package app.data

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.edit
import app.prefs.observe.UserPrefs
import session.CountdownTimer

class AppSettingsImpl(private val context: Context, private val userConfig: UserPrefs) : CountdownTimer {
    override fun getLabel(): String? = runCatching {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
    }.getOrNull()


    override fun isRunning(): Boolean =
        userConfig.prefs
            .getBoolean("privacy_accepting", false) ||
            (runCatching {
                userConfig
                    .encryptedPrefs.getBoolean("privacy_accepting", false)
            }.getOrNull()?.also {
                userConfig.prefs.edit {
                putBoolean("privacy_accepting", it) }
            } ?: false)

    override fun getInterval(): Long = userConfig.prefs.getLong("reminder_time", 0L)
    override fun setInterval(value: Long) = userConfig.prefs.edit { putLong("reminder_time", value) }

    override fun getOffset(): Long = userConfig.prefs.getLong("launch_time", 0L)
    override fun setOffset(value: Long) = userConfig.prefs.edit { putLong("launch_time", value) }

    override fun start() {
        userConfig.prefs.edit { putBoolean("privacy_accepting", true) }
    }
}
