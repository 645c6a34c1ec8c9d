/*
 * Toggles the all-notifications flag by sending new NotificationSettings to the view model's
 * updater, keeping the Wi-Fi flag from the current state.
 */
package hilt.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.vpn.NotificationSettings
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel

class SwitchAllNotificationsContinuation(private val viewModel: SettingsNotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The click listener launches it with the coroutine's completion (null) second. */
    constructor(viewModel: SettingsNotificationsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Reads the current state at call time, so true becomes false and false becomes true.
        val settings = NotificationSettings(
            viewModel.state.value.isAllNotifications.not(),
            viewModel.state.value.isWifiNotifications
        )
        // Exceptions from update are caught and the result is discarded.
        runCatching {
            viewModel.notificationUpdater.update(settings)
        }
    }
}
