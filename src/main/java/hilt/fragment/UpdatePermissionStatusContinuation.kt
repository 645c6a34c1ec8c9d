/*
 * Writes NotificationSettings through the view model's updater, keeping the all-notifications flag
 * unchanged and limiting the Wi-Fi flag by the enabled argument.
 */
package hilt.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.vpn.NotificationSettings
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel

internal class UpdatePermissionStatusContinuation(
    private val viewModel: SettingsNotificationsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The fragment launches it with the coroutine's completion (null) last. */
    constructor(
        viewModel: SettingsNotificationsViewModel,
        enabled: Boolean,
        completion: Continuation<*>?,
    ) : this(viewModel, enabled)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The Wi-Fi flag can only stay as it is or be cleared: state true with enabled false gives
        // false, and state false gives false whatever enabled is.
        val settings = NotificationSettings(
            viewModel.state.value.isAllNotifications,
            viewModel.state.value.isWifiNotifications && enabled
        )
        // Failures are swallowed.
        runCatching {
            viewModel.notificationUpdater.update(settings)
        }
    }
}
