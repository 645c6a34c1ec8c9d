package securitysettings

import android.view.View
import app.vpn.SecurityMode
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment
import com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Renders the security settings while the view is started: the chosen mode's row is selected and
 * the permissions warning shows when the mode is not always-on. Handed from Java to
 * launchWhenStarted as `new SecurityStateCollector(uiState, null, fragment)`.
 */
class SecurityStateCollector(
    private val flow: Flow<SettingsSecurityViewModel.State>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: SettingsSecurityFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state ->
            val binding = fragment.binding ?: return@collect
            binding.vgWarning.visibility = if (state.isWarningShown) View.VISIBLE else View.GONE
            binding.vgAlwaysOn.isSelected = state.securityMode == SecurityMode.AlwaysOn
            binding.vgWifi.isSelected = state.securityMode == SecurityMode.UnsecuredWiFi
            binding.vgOff.isSelected = state.securityMode == SecurityMode.Off
        }
    }
}
