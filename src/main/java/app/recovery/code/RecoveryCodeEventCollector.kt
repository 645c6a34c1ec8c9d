/*
 * Turns recovery-code events into navigation: invoking the object collects the flow with a handler
 * bound to the fragment, and each event becomes at most one step on that fragment's nav
 * controller. Collection suspends until the flow ends.
 */
package app.recovery.code

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.navigation.navigateSafe

object RecoveryCodeEventCollector {
    @JvmStatic suspend operator fun invoke(flow: Flow<RecoveryCodeViewModel.Event>, dialog: RecoveryCodeFragment) {
        flow.collect(RecoveryCodeEventHandler(dialog))
    }

    class RecoveryCodeEventHandler(private val saveFragment: RecoveryCodeFragment) : FlowCollector<RecoveryCodeViewModel.Event> {

        override suspend fun emit(value: RecoveryCodeViewModel.Event) {
            // Idle leaves the screen, Sent opens the buy-code destination through navigateSafe,
            // and Failed does nothing, so the fragment stays shown.
            when (value) {
                RecoveryCodeViewModel.Event.Idle    -> saveFragment.findNavController().popBackStack()
                RecoveryCodeViewModel.Event.Sent    -> saveFragment.findNavController().navigateSafe(NavToBuyCodeAction(false, null))
                RecoveryCodeViewModel.Event.Failed  -> Unit
            }
        }
    }
}
