/*
 * Stores notification settings and a security mode in user preferences, exposes them as flows, and
 * reports the last remote-config fetch time. Notification settings are packed into one integer
 * under "reminders_enabled": applyState writes it and observeStates decodes it. The security mode
 * is written as its enum ordinal under "security_mode" and read back through EnumPrefFlow.
 */
package app.data

import app.network.VpnApi
import app.prefs.observe.EnumPrefFlow
import app.prefs.observe.IntPrefFlow
import app.prefs.observe.UserPrefs
import app.prefs.observe.VpnPrefs
import app.vpn.NotificationSettings
import app.vpn.SecurityMode
import app.system.DeviceIdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remoteconfig.FirebaseRemoteConfigSource
import session.SyncStore

class SettingsRepositoryImpl(
    dispatcher: CoroutineDispatcher,
    vpnConfig: VpnPrefs,
    private val userConfig: UserPrefs,
    private val firebaseRemoteConfigSource: FirebaseRemoteConfigSource,
    private val vpnV2Api: VpnApi,
    deviceIdProvider: DeviceIdProvider,
) : SyncStore {

    override fun observeStates(): Flow<NotificationSettings> =
        IntPrefFlow(
            delegate = userConfig.prefs,
            key = "reminders_enabled",
            defaultValue = 0
        ).map {
                value ->
            // Bit 0: all notifications, bit 1: wifi notifications
            val allNotifications = (value and 1) != 0
            // For example, a stored 3 sets both flags and 2 sets only wifiOnly, while an absent
            // key reads as 0, which leaves both false.
            val wifiOnly = (value and 2) != 0
            return@map NotificationSettings(
                allNotifications,
                wifiOnly
            )
        }

    override fun getLastSyncTime(): Long {
        return firebaseRemoteConfigSource.current().lastFetchTime
    }

    override fun applyState(settings: NotificationSettings) {
        // This is the inverse of observeStates: with both flags set, the value is 1 + 2 = 3.
        var value = 0
        if (settings.allNotifications) {
            value += 1
        }
        if (settings.wifiNotifications) {
            value += 2
        }
        userConfig.prefs
            .edit()
            .putInt("reminders_enabled", value)
            .apply()
    }

    override fun observeResults(): Flow<SecurityMode> {
        return EnumPrefFlow(
            userConfig.prefs,
            "security_mode",
            SecurityMode.Off
        )
    }

    override fun applyResult(securityMode: SecurityMode) {
        // Because the ordinal is stored, reordering the SecurityMode constants changes the number
        // saved for each mode.
        userConfig.prefs
            .edit()
            .putInt("security_mode", securityMode.ordinal)
            .apply()
    }
}
