package hilt.fragment

import app.vpn.NotificationSettings
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Once the location permission is granted, stores the Wi-Fi alerts flag as [enabled], keeping the
 * all-notifications flag. As in the other writers here, a failed update is discarded.
 */
class SetNotificationsBlock(
    private val viewModel: SettingsNotificationsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** The permission callback launches it with the coroutine's completion (null) last. */
    constructor(
        viewModel: SettingsNotificationsViewModel,
        enabled: Boolean,
        completion: Continuation<*>?,
    ) : this(viewModel, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        val settings = NotificationSettings(viewModel.state.value.isAllNotifications, enabled)
        runCatching {
            viewModel.notificationUpdater.update(settings)
        }
    }
}
