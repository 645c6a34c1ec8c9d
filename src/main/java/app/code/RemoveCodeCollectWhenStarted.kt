/*
 * Turns events from the remove-code dialog's view model into navigation on its fragment. The outer
 * class runs as a suspend function of a scope, which it ignores, and hands each event to a private
 * collector. Events other than Dismissed and Confirmed are dropped.
 */
package app.code

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.code.remove.RemoveCodeDialogFragment
import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveCodeCollectWhenStarted(
    private val flow: Flow<RemoveCodeViewModel.Event>,
    private val fragment: RemoveCodeDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The Java form: (flow, completion, fragment). */
    constructor(flow: Flow<RemoveCodeViewModel.Event>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, fragment: RemoveCodeDialogFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RemoveCodeResultCollector(fragment))
    }

}

private class RemoveCodeResultCollector(
    private val fragment: RemoveCodeDialogFragment
) : FlowCollector<RemoveCodeViewModel.Event> {

    override suspend fun emit(value: RemoveCodeViewModel.Event) {
        with(fragment) {
            // Dismissed only closes the dialog; no result is written.
            if (value == RemoveCodeViewModel.Event.Dismissed.INSTANCE) {
                findNavController()
                    .navigateUp()
            } else if (value == RemoveCodeViewModel.Event.Confirmed.INSTANCE) {
                // Confirmed writes result = true into the previous back stack entry's saved state
                // before navigating up, so the screen below can read it; with no previous entry
                // the write is skipped but the pop still runs.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("result", true)
                findNavController()
                    .navigateUp()
            }
        }
    }

}
