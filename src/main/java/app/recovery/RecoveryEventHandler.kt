/*
 * Turns each recovery effect into a call on the fragment's navigation controller: ShowError and
 * ShowSuccess both pop the back stack, while NavigateBack navigates with
 * SubscriptionsNavArgs(false, null). The when is exhaustive over the sealed class, so a new effect
 * must be handled here.
 */
package app.recovery

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment
import kotlinx.coroutines.flow.FlowCollector

internal class RecoveryEventHandler(
    private val fragment: RecoveryPasswordFragment
) : FlowCollector<RecoveryEffect> {

    override suspend fun emit(value: RecoveryEffect) {
        when (value) {
            RecoveryEffect.ShowError -> fragment.findNavController().popBackStack()
            RecoveryEffect.ShowSuccess -> fragment.findNavController().popBackStack()
            RecoveryEffect.NavigateBack -> fragment.findNavController().navigate(
                SubscriptionsNavArgs(false, null)
            )
        }
    }
}
