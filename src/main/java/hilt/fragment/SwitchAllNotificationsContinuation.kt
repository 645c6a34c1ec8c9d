package hilt.fragment

import app.vpn.NotificationSettings
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel

class SwitchAllNotificationsContinuation(private val viewModel: SettingsNotificationsViewModel) {
    suspend fun invokeSuspend() {
        // Flips only the all-notifications flag from the current state; the Wi-Fi flag is
        // unchanged.
        val settings = NotificationSettings(
            isAllNotifications = viewModel.state.value.isAllNotifications.not(),
            isWifiNotifications = viewModel.state.value.isWifiNotifications
        )
        // Any exception from update is discarded here.
        runCatching {
            viewModel.notificationUpdater.update(settings)
        }
    }
}
