package hilt.fragment

import app.vpn.NotificationSettings
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel

internal class UpdatePermissionStatusContinuation(
    private val viewModel: SettingsNotificationsViewModel,
    private val enabled: Boolean
) {
    suspend fun invokeSuspend() {
        val settings = NotificationSettings(
            isAllNotifications = viewModel.state.value.isAllNotifications,
            isWifiNotifications = viewModel.state.value.isWifiNotifications && enabled
        )
        // Exceptions from update are discarded here.
        runCatching {
            viewModel.notificationUpdater.update(settings)
        }
    }
}
