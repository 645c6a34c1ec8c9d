package screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.privacy.PrivacyFragment
import com.hq.vpn.presentation.privacy.PrivacyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects PrivacyViewModel's events while the view is started. Accept goes on to the start
 * screen (the first-run flow: language, privacy, start). Handed from Java to launchWhenStarted as
 * `new PrivacyStateCollector(flow, null, fragment)`.
 */
class PrivacyStateCollector(
    private val flow: Flow<PrivacyViewModel.PrivacyEvent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: PrivacyFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { event ->
            if (event is PrivacyViewModel.PrivacyEvent.Accept) {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToStart))
            }
        }
    }
}
