package settingsui

import android.view.View
import com.hq.vpn.presentation.settings.SettingsFragment
import com.hq.vpn.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Renders the settings state while the view is started: the "notifications are off" warning row
 * and the on/off labels of auto protect and notifications. Handed from Java to launchWhenStarted
 * as `new SettingsStateCollector(state, null, fragment)`.
 */
class SettingsStateCollector(
    private val flow: Flow<SettingsViewModel.State>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: SettingsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state ->
            val binding = fragment.binding ?: return@collect
            val l10n = fragment.localizer
            binding.warningLayout.visibility = if (state.isNotificationWarningShown) View.VISIBLE else View.GONE
            binding.autoProtectStatus.text = l10n.getString(if (state.isAutoProtectEnabled) "state_on" else "settings_security_off_title")
            binding.notificationsStatus.text = l10n.getString(if (state.isPushNotificationsEnabled) "state_on" else "settings_security_off_title")
        }
    }
}
