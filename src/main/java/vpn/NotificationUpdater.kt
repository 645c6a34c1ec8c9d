package vpn

import app.log.Logger
import app.vpn.NotificationSettings
import session.SyncStore

/**
 * Stores the notification settings chosen on the notifications settings screen
 * (session.SyncStore, the settings repository), from where the notification workers read them.
 */
class NotificationUpdater(private val syncStore: SyncStore) {

    fun update(settings: NotificationSettings) = syncStore.applyState(settings)

    /** As [update], but a failure is only logged. */
    fun updateNoFailure(settings: NotificationSettings) {
        runCatching { update(settings) }.onFailure { Logger.warn(it) }
    }
}
