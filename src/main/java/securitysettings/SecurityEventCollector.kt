package securitysettings

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment
import com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Carries out the security settings' effects while the view is started: ShowRequirements opens
 * the system requirements dialog for the given requirements (its "requirements" argument, read by
 * SystemRequirementsViewModel). Handed from Java to launchWhenStarted as
 * `new SecurityEventCollector(effectFlow, null, fragment)`.
 */
class SecurityEventCollector(
    private val flow: Flow<SettingsSecurityViewModel.Effect>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: SettingsSecurityFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { effect ->
            when (effect) {
                is SettingsSecurityViewModel.Effect.ShowRequirements -> fragment.findNavController().navigate(
                    R.id.navToSystemRequirementsDialogFragment,
                    Bundle().apply { putSerializable("requirements", effect.systemRequirements) },
                )
            }
        }
    }
}
