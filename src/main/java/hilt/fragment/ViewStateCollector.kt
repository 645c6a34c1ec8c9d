package hilt.fragment

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Outputs sent to a fragment's binding. Runs until the flow completes or the collecting coroutine
 * is cancelled.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ViewStateCollector (
    private val flow: Flow<SettingsNotificationsViewModel.ViewState>,
    private val fragment: SettingsNotificationsFragment
) {

    suspend fun collectState() {
        // Each emitted state overwrites both switches, so the latest state wins.
        flow.collect { state ->
            fragment.binding.allNotificationsSwitch.isChecked = state.isAllNotifications
            fragment.binding.wifiNotificationsSwitch.isChecked = state.isWifiNotifications
        }
    }
}
