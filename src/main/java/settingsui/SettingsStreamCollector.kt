package settingsui

import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.settings.SettingsFragment
import com.hq.vpn.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Carries out the settings screen's actions while the view is started: Reset (toolbar back) leaves
 * the screen, Refresh (auto protect row) opens the security settings, Open (notifications row and
 * the warning) opens the notification settings. Handed from Java to launchWhenStarted as
 * `new SettingsStreamCollector(stream, null, fragment)`.
 */
class SettingsStreamCollector(
    private val flow: Flow<SettingsViewModel.Action>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { action ->
            when (action) {
                SettingsViewModel.Action.Reset -> fragment.findNavController().navigateUp()
                SettingsViewModel.Action.Refresh -> fragment.findNavController().navigate(R.id.settingsSecurityFragment)
                SettingsViewModel.Action.Open -> fragment.findNavController().navigate(R.id.settingsNotificationsFragment)
            }
        }
    }
}
