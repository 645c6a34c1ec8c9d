/*
 * Collects notification events from the settings view model and, on each ReloadRequest, opens the
 * system requirements dialog for fine location. Because it is a suspend function of a coroutine
 * scope, it can be handed straight to a launch call; invoke ignores the scope and forwards to
 * collectEvents, which suspends until the flow ends or the coroutine is cancelled.
 */
package hilt.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.hq.vpn.model.SystemRequirements
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import navigation.NavigationHelper

@Suppress("EXPERIMENTAL_API_USAGE")
class PermissionStateCollector(
    private val flow: Flow<SettingsNotificationsViewModel.NotificationEvent>,
    private val fragment: SettingsNotificationsFragment
) : suspend (CoroutineScope) -> Unit {

    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<SettingsNotificationsViewModel.NotificationEvent>,
        completion: Continuation<*>?,
        fragment: SettingsNotificationsFragment,
    ) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collectEvents()

    suspend fun collectEvents() {
        // Events other than ReloadRequest are dropped.
        flow.collect { event ->
            if (event == SettingsNotificationsViewModel.NotificationEvent.ReloadRequest) {
                NavigationHelper.navigate(fragment.findNavController(),
                    NavToSystemRequirementsAction(SystemRequirements.FINE_LOCATION)
                )
            }
        }
    }
}
