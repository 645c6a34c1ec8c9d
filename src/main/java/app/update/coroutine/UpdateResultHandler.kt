/*
 * Reacts to update events: DismissEvent pops the fragment's navigation back stack, removing the
 * dialog if it is the current destination.
 */
package app.update.coroutine

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.about.update.UpdateDialogFragment
import com.hq.vpn.presentation.about.update.UpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateResultHandler(
    private val fragment: UpdateDialogFragment,
) : FlowCollector<UpdateViewModel.UpdateEvent> {

    override suspend fun emit(value: UpdateViewModel.UpdateEvent) {
        when (value) {
            // onCloseUpdateAction emits this event, and so does onDoneUpdateAction when no update
            // is available.
            UpdateViewModel.UpdateEvent.DismissEvent ->
                fragment.findNavController().popBackStack()
        }
    }
}
