/*
 * Mirrors each emitted settings State onto the fragment's two notification switches, setting them
 * from isAllNotifications and isWifiNotifications. invoke ignores its scope and forwards to
 * collectState, which suspends until the flow ends or the coroutine is cancelled.
 */
package hilt.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel
import kotlinx.coroutines.flow.Flow

@Suppress("EXPERIMENTAL_API_USAGE")
class ViewStateCollector (
    private val flow: Flow<SettingsNotificationsViewModel.State>,
    private val fragment: SettingsNotificationsFragment
) : suspend (CoroutineScope) -> Unit {

    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<SettingsNotificationsViewModel.State>,
        completion: Continuation<*>?,
        fragment: SettingsNotificationsFragment,
    ) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collectState()

    suspend fun collectState() {
        // Each emission overwrites both switches with the latest values, and setting isChecked
        // also fires any checked-change listener on a switch.
        flow.collect { state ->
            fragment.binding.swAllNotifications.isChecked = state.isAllNotifications
            fragment.binding.swWifiNotifications.isChecked = state.isWifiNotifications
        }
    }
}
